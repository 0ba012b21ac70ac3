/*
 * A libGDX Image that shows one piece type. Its texture is loaded through AssetLoader with the
 * context's AssetManager, under the asset name the TileNameProvider gives for that type.
 * TileImageContext bundles the name provider, the asset manager and the logger factory, so each
 * image needs a single dependency. The texture is chosen once, at construction; assigning the
 * public tile field later does not reload it.
 */
package com.rensalix.tile.image;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.asset.AssetLoader;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.piece.PieceType;

public final class TileImage<TYPE extends PieceType> extends Image {

  public final TileImageContext<TYPE> context;
  public TYPE tile;

  public final Logger log;

  public TileImage(TileImageContext<TYPE> context, TYPE tile) {
    // The texture must exist before super() runs, when instance fields are not yet usable, so the
    // static helper is called with its own logger fetched from the context.
    super(loadTexture(
        context.loggerFactory.getLogger(TileImage.class),
        context.assets,
        context.nameProvider,
        tile));
    this.context = context;
    this.log = context.loggerFactory.getLogger(this.getClass());

    this.tile = tile;
  }


  //----------------//
  //----RESOURCE----//
  //----------------//

  /** Loads the texture whose asset name the provider gives for the tile */
  public static <TYPE extends PieceType> Texture loadTexture(Logger logger, AssetManager assets, TileNameProvider<TYPE> nameProvider, TYPE tile) {
    return AssetLoader.loadAsset(logger, assets, nameProvider.nameOf(tile), Texture.class);
  }


  //--------------------//
  //----DEPENDENCIES----//
  //--------------------//

  public final static class TileImageContext<TYPE extends PieceType> {

    public final com.rensalix.tile.image.TileNameProvider<TYPE> nameProvider;
    public final AssetManager assets;
    final LoggerFactory loggerFactory;

    public TileImageContext(TileNameProvider<TYPE> nameProvider, AssetManager assets, LoggerFactory loggerFactory) {
      this.nameProvider = nameProvider;
      this.assets = assets;
      this.loggerFactory = loggerFactory;
    }

  }
}
