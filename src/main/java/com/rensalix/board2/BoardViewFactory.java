/*
 * Dagger-style factory that builds a BoardView2.Dependencies bundle. Each get call asks every
 * provider for a value at that moment. Because it implements the raw Factory type, get returns
 * Object and callers must cast.
 */
package com.rensalix.board2;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.geom.BoardGeometryFactory;
import com.rensalix.log.LoggerFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BoardViewFactory implements Factory {
  private final Provider<LoggerFactory> loggerFactoryProvider;
  private final Provider<AssetManager> assetsProvider;
  private final Provider<GridView.Origin> originProvider;
  private final Provider<BoardGeometryFactory> geometryFactoryProvider;

  @Override
  public final Object get() {
    // The argument order must match the Dependencies constructor: logger factory, assets, origin,
    // geometry factory.
    return new BoardView2.Dependencies(loggerFactoryProvider.get(), assetsProvider.get(), originProvider.get(),
        geometryFactoryProvider.get());
  }

  public BoardViewFactory(Provider<LoggerFactory> loggerFactoryProvider, Provider<AssetManager> assetsProvider,
      Provider<GridView.Origin> originProvider, Provider<BoardGeometryFactory> geometryFactoryProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.assetsProvider = assetsProvider;
    this.originProvider = originProvider;
    this.geometryFactoryProvider = geometryFactoryProvider;
  }
}
