/*
 * Builds a libGDX Group with one Image per cell of a Dimension, each textured from a "square_"
 * asset and placed by a BoardGeometry. setDimension removes every child, recreates the image grid
 * and the IntGrid of cell names, recomputes geometry from the group's current width and height,
 * then creates and positions the images. sizeChanged repeats the geometry and positioning steps on
 * each resize. Geometry must be rebuilt before positioning, because positionImages reads the image
 * size and cell centres from the current layout.
 */
package com.rensalix.board2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.asset.AssetLoader;
import com.rensalix.geom.BoardGeometry;
import com.rensalix.geom.BoardGeometryFactory;
import com.rensalix.geom.Size;
import com.rensalix.grid.Grid;
import com.rensalix.grid.IntGrid;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.ui.layout.ActorLayouts;

/**
 * An actor that displays a board of square images, one per cell of the tile grid dimension.
 */
final class BoardView2 extends Group {
  /**
   * Collaborators shared by a view; BoardViewFactory builds them from providers.
   */
  public static final class Dependencies {
    final LoggerFactory loggerFactory;
    final AssetManager assets;
    private final GridView.Origin origin;
    final BoardGeometryFactory geometryFactory;

    public Dependencies(LoggerFactory loggerFactory, AssetManager assets, GridView.Origin origin, BoardGeometryFactory geometryFactory) {
      this.loggerFactory = loggerFactory;
      this.assets = assets;
      this.origin = origin;
      this.geometryFactory = geometryFactory;
    }

  }

  private final Logger logger;

  private final Dependencies dependencies;

  private Dimension dimension;

  /** Image of each cell. */
  Grid<Image> imagesByCell;
  IntGrid cellNames;

  /**
   * Geometry of the board for the current size.
   */
  private BoardGeometry layout;

  public BoardView2(Dependencies dependencies, Dimension dimension) {
    this.dependencies = dependencies;
    // The logger and dependencies must be set before setDimension runs, because textureFor passes
    // both to AssetLoader.
    this.logger = dependencies.loggerFactory.getLogger(getClass());
    this.dimension = dimension;
    setDimension(dimension);
  }

  /**
   * Clear the current board, then repopulate with an image per cell.
   */
  public final void setDimension(final Dimension dimension) {
    // Removing the old images first means a second call does not leave them beside the new ones.
    clearChildren();
    imagesByCell = new Grid<>(dimension);
    cellNames = new IntGrid(dimension);
    this.dimension = dimension;
    // Layout must exist before positionImages runs at the end of this method.
    updateLayout();
    for (final Cell cell : dimension) {
      Image button = new Image(textureFor(cell));
      imagesByCell.set(cell, button);
      addActor(button);
    }
    positionImages();
  }

  /**
   * A cell whose cellNames value is 3 loads "square_3.png" through the shared AssetManager.
   */
  final Texture textureFor(Cell cell) {
    String path = "square_" + cellNames.get(cell) + ".png";
    return AssetLoader.loadAsset(logger, dependencies.assets, path, Texture.class);
  }

  @Override
  protected final void sizeChanged() {
    super.sizeChanged();
    updateLayout();
    positionImages();
  }

  /**
   * A new BoardGeometry is created from the actor's current width and height each time, rather
   * than the old one being adjusted.
   */
  private void updateLayout() {
    final Size size = Size.of(getWidth(), getHeight());
    layout = this.dependencies.geometryFactory.create(size);
  }

  private void positionImages() {
    // Every image gets the same size, the one the geometry reports, and is centred on the pixel
    // point the geometry gives for its cell.
    final Size size = layout.getSize();
    for (final Cell cell : dimension) {
      Image image = imagesByCell.get(cell); // could be null
      if (image != null) {
        ActorLayouts.resize(image, size);
        ActorLayouts.centerOn(image, layout.cellToPixel(cell));
      }
    }
  }

}
