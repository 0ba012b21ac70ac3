/*
 * Shows a scaled image over one tile coordinate inside a scene2d Group. The Image is created on
 * the first showAt with a non-null coordinate. refresh then resizes it to the mapper's bounds and
 * centers it on the coordinate's point; until a coordinate is shown, refresh does nothing.
 * setTextureName swaps the texture of an existing image, or only records the name for later
 * creation. A null coordinate hides the image without removing it.
 */
package com.rensalix.tile.image;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.asset.AssetLoader;
import com.rensalix.tilemap.TileMapper;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.ui.layout.ActorLayouts;
import com.rensalix.ui.layout.ImageDrawables;

public final class TileMarker<COORD extends Coordinate> {

  private final Logger log;
  private final AssetManager assets;
  private String textureName;
  private final float scale;

  /**
   * When non-null, this is applied as an alpha action once, when the image is created.
   */
  private Float alpha;

  private COORD coord;
  private Image image;  // lazy initialized


  //--------------------//
  //----CONSTRUCTION----//
  //--------------------//

  public TileMarker(LoggerFactory loggerFactory,
                    AssetManager assets,
                    String textureName) {

    this.log = loggerFactory.getLogger(this.getClass());
    this.assets = assets;
    this.textureName = textureName;
    // The image draws at 90% of the size that refresh gives it.
    this.scale = 0.9f;
  }


  //updates the marker's size and position from the tile mapper
  public final void refresh(TileMapper<?, COORD, ?> tileMapper) {
    // Before the first shown coordinate, or after a null one, there is nothing to place.
    if (image == null || coord == null) return;

    //Change image size to the mapper's bounds
    ActorLayouts.resize(image, tileMapper.getBounds());

    //Reposition Image onto the marked tile
    ActorLayouts.centerOn(image, tileMapper.toPoint(coord));
  }

  public final void setTextureName(String textureName) {
    this.textureName = textureName;

    // Without an image, the name is only stored, and showAt loads it later.
    if (image == null) return;
    Texture texture = AssetLoader.loadAsset(log, assets, textureName, Texture.class);
    ImageDrawables.setTexture(image, texture);
  }

  public final void showAt(Group parent, COORD coord) {
    this.coord = coord;
    // Setting coord to null first makes later refresh calls skip until a coordinate is shown
    // again.
    if (coord == null) {
      if (this.image == null) return;

      image.setVisible(false);
      return;
    }

    // The image joins only the first parent passed in; later calls with another parent do not move
    // it.
    if (image == null) {
      Texture texture = AssetLoader.loadAsset(log, assets, textureName, Texture.class);
      image = new Image(texture);
      image.setScale(scale);
      if (alpha != null) image.addAction(Actions.alpha(alpha));
      parent.addActor(image);
    }
    image.setVisible(true);
  }


  //----------------//
  //----ORDERING----//
  //----------------//

  public final void sendToBack() {
    // This does nothing before the image exists.
    if (image != null) image.toBack();
  }

}
