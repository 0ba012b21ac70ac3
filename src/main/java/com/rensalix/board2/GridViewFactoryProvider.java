package com.rensalix.board2;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.board.BoardFlags;
import com.rensalix.board.BoardInfo;
import com.rensalix.boardscreen.ScriptSource;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.flip.CellFlipper;
import com.rensalix.geom.BoardGeometryFactory;
import com.rensalix.log.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.scaling.Scaler;
import com.rensalix.ui.widget.ClassicBorderArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GridViewFactory from injected providers.
 */
public final class GridViewFactoryProvider<TYPE extends PieceType> 
    implements Factory {
  
  private final Provider<LoggerFactory> context;
  private final Provider<TileLayer.TileLayerConfig<TYPE>> tilesConfig;
  private final Provider<CellFlipper> resources;
  private final Provider<Scaler> sizes;
  private final Provider<AssetManager> assets;
  private final Provider<BoardInfo> styles;
  private final Provider<GridView.Origin> originProvider;
  private final Provider<BoardView2.Dependencies> overlayConfig;
  private final Provider<TypeRegistry<TYPE>> typeRegistry;
  private final Provider<BoardFlags> borderConfig;
  private final Provider<EventBus<GameEvent>> events;
  private final Provider<ClassicBorderArgs> animationConfig;
  private final Provider<ScriptSource> loader;
  private final Provider<BoardGeometryFactory> geometryFactory;
  
  /**
   * Every call builds a new factory and calls get on each provider again, so the factories do not
   * share a snapshot. The arguments follow the GridViewFactory constructor order exactly. Since
   * several of them share a type, a swap would still compile.
   */
  @Override public Object get() {
    return new GridView.GridViewFactory<TYPE>(
        context.get(),
        tilesConfig.get(),
        resources.get(),
        sizes.get(),
        assets.get(), 
        styles.get(),
        originProvider.get(),
        overlayConfig.get(),
        typeRegistry.get(),
        borderConfig.get(),
        events.get(),
        animationConfig.get(),
        loader.get(),
        geometryFactory.get());
  }

  /**
   * The providers are only stored here. None is asked for a value until get is called.
   */
  public GridViewFactoryProvider(Provider<LoggerFactory> context,
      Provider<TileLayer.TileLayerConfig<TYPE>> tilesConfig, Provider<CellFlipper> resources,
      Provider<Scaler> sizes, Provider<AssetManager> assets, Provider<BoardInfo> styles,
      Provider<GridView.Origin> originProvider, Provider<BoardView2.Dependencies> overlayConfig,
      Provider<TypeRegistry<TYPE>> typeRegistry, Provider<BoardFlags> borderConfig,
      Provider<EventBus<GameEvent>> events, Provider<ClassicBorderArgs> animationConfig,
      Provider<ScriptSource> loader, Provider<BoardGeometryFactory> geometryFactory) {
    this.context = context;
    this.tilesConfig = tilesConfig;
    this.resources = resources;
    this.sizes = sizes;
    this.assets = assets;
    this.styles = styles;
    this.originProvider = originProvider;
    this.overlayConfig = overlayConfig;
    this.typeRegistry = typeRegistry;
    this.borderConfig = borderConfig;
    this.events = events;
    this.animationConfig = animationConfig;
    this.loader = loader;
    this.geometryFactory = geometryFactory;
  }
}
