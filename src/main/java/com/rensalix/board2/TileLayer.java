/*
 * Keeps a board's tile actors and positions them. Each tile is indexed twice: actorGrid by cell,
 * for layout, and actors by order number, for lookups from animations and updates. setDimension
 * resets both indexes and rebuilds the geometry. sizeChanged rebuilds the geometry and lays the
 * tiles out again, each at 90% of the geometry size and centered on its flipped cell.
 */
package com.rensalix.board2;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.google.common.collect.Maps;
import com.rensalix.flip.CellFlipper;
import com.rensalix.geom.BoardGeometry;
import com.rensalix.geom.BoardGeometryFactory;
import com.rensalix.geom.Size;
import com.rensalix.grid.Grid;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.image.TileImage;
import com.rensalix.ui.layout.ActorLayouts;

import java.util.Map;

public final class TileLayer<TYPE extends PieceType> 
    extends Group {
      
  public static final class TileLayerConfig<TYPE extends PieceType> {
    
    public final TileImage.TileImageContext<TYPE> actorFactory;
    /**
     * Flips a cell before its pixel position is looked up in the geometry.
     */
    final CellFlipper resources;
    @SuppressWarnings("unused") private final GridView.Origin originHolder;
    final TypeRegistry<TYPE> typeRegistry;
    final BoardGeometryFactory geometryFactory;
    
    public TileLayerConfig(TileImage.TileImageContext<TYPE> actorFactory, CellFlipper resources,
        GridView.Origin originHolder, TypeRegistry<TYPE> typeRegistry, BoardGeometryFactory geometryFactory) {
      this.actorFactory = actorFactory;
      this.resources = resources;
      this.originHolder = originHolder;
      this.typeRegistry = typeRegistry;
      this.geometryFactory = geometryFactory;
    }
  }
  
  public final TileLayerConfig<TYPE> config;
  Dimension dimension;
  public Grid<TileImage<TYPE>> actorGrid;
  public final Map<Integer, TileImage<TYPE>> actors = Maps.newHashMap();
  public BoardGeometry geometry;  // for converting between (x, y) and a cell
  
  // Sets the dimensions of the board.
  public final void setDimension(Dimension c) {
    // Empties the map and the children and starts a fresh, empty grid, so every existing tile is
    // dropped; GridView.updateTiles refills the layer.
    actors.clear();
    clearChildren();
    this.dimension = c;
    this.actorGrid = new Grid<TileImage<TYPE>>(c);
    updateGeometry();
    layoutTiles();
  }
  
  @Override
  protected final void sizeChanged() {
    super.sizeChanged();
    updateGeometry();
    layoutTiles();
  }
  
  private void updateGeometry() {
    final Size size = Size.of(getWidth(), getHeight());
    geometry = config.geometryFactory.create(size);
  }

  final void layoutTiles() {
    final Size size = geometry.getSize();
    // Cells without an actor are skipped; the size is read once and shared by every tile.
    for (Cell coordinate : dimension) {
      TileImage<TYPE> image = this.actorGrid.get(coordinate);
      if (image != null) {
        layoutTile(coordinate, image, size);
      }
    }
  }
  
  public final void layoutTile(Cell coordinate, TileImage<TYPE> image, Size size) {
    // Resize the tile to 90% of the given size.
    ActorLayouts.resize(image, Size.of(size.width * 0.9f, size.height * 0.9f));

    // Flip the cell before looking up its position in the geometry.
    final Cell flippedCoordinate = this.config.resources.flip(coordinate);
    ActorLayouts.centerOn(image, this.geometry.cellToPixel(flippedCoordinate));
  }
  
  
  final TileImage<TYPE> actorAt(int order) {
    // Returns null for an order with no tile.
    return actors.get(order);
  }
  
  TileLayer(TileLayerConfig<TYPE> c, Dimension dimension) {
    // config must be set before setDimension, which needs its geometryFactory. Width and height
    // are still 0 at this point, so the first geometry is built for a 0 by 0 size until the layer
    // is resized.
    this.config = c;
    setDimension(dimension);
  }
}
