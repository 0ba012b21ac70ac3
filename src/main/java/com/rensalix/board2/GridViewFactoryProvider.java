/*
 * Supplies GridView.GridViewFactory instances through the dagger.internal.Factory interface. Each
 * get() call asks every held javax.inject.Provider for its value once and passes the results, in
 * constructor order, to a new factory. Nothing is cached here, so two get() calls build two
 * factory objects. Whether the dependencies inside them are shared depends on what each Provider
 * returns.
 */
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

public final class GridViewFactoryProvider<TYPE extends PieceType> 
    implements Factory {
  
  private final Provider<LoggerFactory> loggerFactory;
  private final Provider<TileLayer.TileLayerConfig<TYPE>> tilesConfig;
  private final Provider<CellFlipper> flipper;
  private final Provider<Scaler> scaler;
  private final Provider<AssetManager> assets;
  private final Provider<BoardInfo> boardInfo;
  private final Provider<GridView.Origin> originProvider;
  private final Provider<BoardView2.Dependencies> overlayConfig;
  private final Provider<TypeRegistry<TYPE>> typeRegistry;
  private final Provider<BoardFlags> borderConfig;
  private final Provider<EventBus<GameEvent>> events;
  private final Provider<ClassicBorderArgs> borderArgs;
  private final Provider<ScriptSource> scriptSource;
  private final Provider<BoardGeometryFactory> geometryFactory;
  
  /**
   * The return type is Object because Factory is implemented raw. Every parameter type differs, so
   * an argument passed in the wrong position fails to compile rather than wiring in the wrong
   * dependency.
   */
  @Override public Object get() {
    return new GridView.GridViewFactory<TYPE>(
        loggerFactory.get(),
        tilesConfig.get(),
        flipper.get(),
        scaler.get(),
        assets.get(), 
        boardInfo.get(),
        originProvider.get(),
        overlayConfig.get(),
        typeRegistry.get(),
        borderConfig.get(),
        events.get(),
        borderArgs.get(),
        scriptSource.get(),
        geometryFactory.get());
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public GridViewFactoryProvider(Provider<LoggerFactory> loggerFactory,
      Provider<TileLayer.TileLayerConfig<TYPE>> tilesConfig, Provider<CellFlipper> flipper,
      Provider<Scaler> scaler, Provider<AssetManager> assets, Provider<BoardInfo> boardInfo,
      Provider<GridView.Origin> originProvider, Provider<BoardView2.Dependencies> overlayConfig,
      Provider<TypeRegistry<TYPE>> typeRegistry, Provider<BoardFlags> borderConfig,
      Provider<EventBus<GameEvent>> events, Provider<ClassicBorderArgs> borderArgs,
      Provider<ScriptSource> scriptSource, Provider<BoardGeometryFactory> geometryFactory) {
    this.loggerFactory = loggerFactory;
    this.tilesConfig = tilesConfig;
    this.flipper = flipper;
    this.scaler = scaler;
    this.assets = assets;
    this.boardInfo = boardInfo;
    this.originProvider = originProvider;
    this.overlayConfig = overlayConfig;
    this.typeRegistry = typeRegistry;
    this.borderConfig = borderConfig;
    this.events = events;
    this.borderArgs = borderArgs;
    this.scriptSource = scriptSource;
    this.geometryFactory = geometryFactory;
  }
}
