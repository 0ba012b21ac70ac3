/*
 * Dagger factory that builds a new TileImageContext on every get() call from the values its three
 * providers return at that moment. Each instance serves one piece type parameter.
 */
package com.rensalix.tile.image;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;
import com.rensalix.piece.PieceType;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TileImageContextFactory<TYPE extends PieceType> implements Factory<TileImage.TileImageContext<TYPE>> {

  private final Provider<TileNameProvider<TYPE>> nameProvider;
  private final Provider<AssetManager> assetsProvider;
  private final Provider<LoggerFactory> loggerFactoryProvider;

  @Override
  public final TileImage.TileImageContext<TYPE> get() {
    // The providers are queried here and not in the constructor, so building the factory does not
    // need the dependencies to exist yet.
    return new TileImage.TileImageContext<TYPE>(nameProvider.get(), assetsProvider.get(), loggerFactoryProvider.get());
  }


  //---------------------//
  //----CONSTRUCTION----//
  //--------------------//

  public TileImageContextFactory(Provider<TileNameProvider<TYPE>> nameProvider, Provider<AssetManager> assetsProvider, Provider<LoggerFactory> loggerFactoryProvider) {
    this.nameProvider = nameProvider;
    this.assetsProvider = assetsProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

}
