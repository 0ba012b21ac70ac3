/*
 * Dagger-style factory that produces a TileLayer.TileLayerConfig for one piece type. On each get
 * call it pulls the tile-image context, cell flipper, grid origin, type registry and board
 * geometry factory from their providers, and passes them in that order to the config constructor.
 * Because it implements the raw Factory type, get returns Object and the TYPE parameter is not
 * visible to callers.
 */
package com.rensalix.board2;

import com.rensalix.flip.CellFlipper;
import com.rensalix.geom.BoardGeometryFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.tile.image.TileImage;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * TYPE ties the image context and the type registry providers to the same piece type.
 */
public final class TileLayerConfigFactory<TYPE extends PieceType> implements Factory {
  private final Provider<TileImage.TileImageContext<TYPE>> contextProvider;
  private final Provider<CellFlipper> flipperProvider;
  private final Provider<GridView.Origin> originProvider;
  private final Provider<TypeRegistry<TYPE>> typeRegistryProvider;
  private final Provider<BoardGeometryFactory> geometryFactoryProvider;

  @Override
  public final Object get() {
    return new TileLayer.TileLayerConfig<>(contextProvider.get(), flipperProvider.get(), originProvider.get(), typeRegistryProvider.get(),
        geometryFactoryProvider.get());
  }

  public TileLayerConfigFactory(Provider<TileImage.TileImageContext<TYPE>> contextProvider, Provider<CellFlipper> flipperProvider,
      Provider<GridView.Origin> originProvider, Provider<TypeRegistry<TYPE>> typeRegistryProvider, Provider<BoardGeometryFactory> geometryFactoryProvider) {
    this.contextProvider = contextProvider;
    this.flipperProvider = flipperProvider;
    this.originProvider = originProvider;
    this.typeRegistryProvider = typeRegistryProvider;
    this.geometryFactoryProvider = geometryFactoryProvider;
  }
}
