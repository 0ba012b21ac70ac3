/*
 * Builds and lays out the scene2d actor for a game board. It stacks an empty boardGroup, an
 * optional border, a background image or overlay, the tile layer and an optional highlight image,
 * in that order, so each later layer draws over the earlier ones. A BoardGeometry is rebuilt from
 * the current width and height on construction, resize and dimension change, and it converts
 * between pixels and cells. updateTiles fills the TileLayer from a Board; tiles are then reached
 * by order number through actorAt, which moveTo, animateScale and bringToFront use.
 * GridViewFactory carries the shared dependencies and creates one view per dimension.
 */
package com.rensalix.board2;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.common.base.Objects;
import com.rensalix.asset.AssetLoader;
import com.rensalix.board.Board;
import com.rensalix.board.BoardFlags;
import com.rensalix.board.BoardInfo;
import com.rensalix.boardscreen.ScriptSource;
import com.rensalix.events.BoardResizedEvent;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.flip.CellFlipper;
import com.rensalix.geom.BoardGeometry;
import com.rensalix.geom.BoardGeometryFactory;
import com.rensalix.geom.Point;
import com.rensalix.geom.Size;
import com.rensalix.grid.Grid;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.geometry.FloatPoint;
import com.rensalix.geometry.Point2D;
import com.rensalix.palette.ColorConverter;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.task.ActorActionTask;
import com.rensalix.task.Task;
import com.rensalix.tile.image.TileImage;
import com.rensalix.scaling.Scaler;
import com.rensalix.ui.layout.ImageDrawables;
import com.rensalix.ui.widget.ClassicBorder;
import com.rensalix.ui.widget.ClassicBorderArgs;
import com.rensalix.ui.widget.RoundedRectActor;
import com.rensalix.util.function.Supplier;

import java.util.Map;
import java.util.UUID;

/**
  * Makes a UI element holding a grid (a.k.a board). 
  */
public final class GridView<TYPE extends PieceType> 
    extends BoardView {

  /**
   * Wraps a Point2D set to (0, 0) on creation; instances are handed to the factory and to the tile
   * layer config.
   */
  public static final class Origin {
    public final Point2D origin = Point2D.of(0f, 0f);
  }
  
  public final TileLayer<TYPE> tiles;  // layer where the tiles are stored

  /**
   * Rebuilt from the view's width and height by updateGeometry. toCoordinate, cellPosition, moveTo
   * and getBounds all read it, so it must be refreshed whenever the size changes.
   */
  private BoardGeometry geometry;
  /**
   * Supplies the row and column counts for the range checks in toCoordinate; it is replaced only
   * through setDimension, and only when the new value differs.
   */
  private Dimension dimension;
  /**
   * Non-null only when boardInfo has no title and is enabled; in that case the same actor also
   * serves as baseImage.
   */
  final BoardView2 overlay;

  /**
   * Null when borderConfig is inactive; getPaddingX and getPaddingY report the border width only
   * while this is set.
   */
  private final Actor border;
  
  private final Actor baseImage;  // background image

  /**
   * Texture named by boardInfo.description, added after the tiles so it draws above them; null
   * unless a title is also set.
   */
  private final Actor highlightImage;

  /**
   * Empty group added first, so it sits beneath every other layer; sizeChanged keeps it the size
   * of the view.
   */
  private final Group boardGroup;

  final GridViewFactory<TYPE> config;

  private String revision = "BLANK";
  
  /**
   * Children are added in a fixed order because scene2d draws a group's children in insertion
   * order: boardGroup, border, base image, tiles, then highlight on top. The logger is obtained
   * first because the asset loading below takes it as an argument.
   */
  GridView(GridViewFactory<TYPE> c, Dimension d) {
    this.config = c;
    this.logger = c.loggerFactory.getLogger(getClass());
    this.dimension = d;

    this.boardGroup = new Group();
    addActor(boardGroup);

    // base image: could be a solid color or a background texture
    if (c.boardInfo.title != null) {
      // With a title, the base image is a texture loaded through the asset manager under that
      // name, and no overlay is built.
      this.baseImage = new Image(AssetLoader.loadAsset(logger, c.assets,
              c.boardInfo.title, Texture.class));
      this.overlay = null;
      if (c.boardInfo.description != null) {
        this.highlightImage = new Image(AssetLoader.loadAsset(logger, c.assets,
                c.boardInfo.description, Texture.class));
      } else {
        this.highlightImage = null;
      }
    } else {
      this.highlightImage = null;
      // Without a title, the overlay is built only when boardInfo is enabled, and baseImage then
      // refers to that same actor, which may be null.
      if (c.boardInfo.enabled) {
        this.overlay = new BoardView2(c.overlayConfig, d);
      } else {
        this.overlay = null;
      }
      baseImage = overlay;
    }
    
    // a border around the game board
    {
      if (c.borderConfig.active) {
        // A locked border is a ClassicBorder whose width comes from limit, with lightTheme set to
        // false before applyTheme runs; otherwise a RoundedRectActor is used, with its color
        // converted from borderConfig.count.
        if (c.borderConfig.locked) {
          ClassicBorderArgs ca = c.borderArgs;
          this.border = new ClassicBorder(
                  ca.assetManager.get(),
                  ca.resourceContextFactory.get(),
                  c.borderConfig.limit
          );
          
          ClassicBorder classicBorder = (ClassicBorder)this.border;
          classicBorder.lightTheme = false;
          classicBorder.applyTheme();
        } else {
          this.border = new RoundedRectActor(
              c.borderConfig.index, ColorConverter.toColor(c.borderConfig.count));
        }
        
        addActor(border);
      } else {
        this.border = null;
      }
    }

    if (baseImage != null) {
      addActor(baseImage);
    }
    
    // TileLayer's constructor calls setDimension, so the layer starts with an empty grid sized for
    // d.
    this.tiles = new TileLayer<TYPE>(c.tilesConfig, d);
    addActor(tiles);
    
    if (highlightImage != null) {
      addActor(highlightImage);
    }
    
    final InputListener listener = new InputListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning false means this listener does not claim the touch, so scene2d does not route
        // the rest of that touch (drag, touchUp) to it.
        return false;
      }
    };
    addListener(listener);

    // Compute geometry for the current size.
    updateGeometry();
  }

  /**
   * While a border exists, both paddings equal borderConfig.limit, which matches how far
   * sizeChanged extends the border past each edge; otherwise they are 0.
   */
  @Override public float getPaddingX() {
    return border != null ? config.borderConfig.limit : 0;
  }

  @Override public float getPaddingY() {
    return border != null ? config.borderConfig.limit : 0;
  }
  
  /**
   * Setting new bounds on tiles runs TileLayer.sizeChanged when its size changes, and that method
   * rebuilds the layer's own geometry and lays the tiles out again. The view's geometry is
   * refreshed before BoardResizedEvent is posted, so listeners that convert coordinates see the
   * new size.
   */
  @Override
  public void sizeChanged() {
    // When resizing, we want to resize all (interactive) children.
    boardGroup.setBounds(0, 0, getWidth(), getHeight());
    tiles.setBounds(0, 0, getWidth(), getHeight());
    if (baseImage != null) {
      baseImage.setBounds(0, 0, getWidth(), getHeight());
    }
    if (highlightImage != null) {
      highlightImage.setBounds(0, 0, getWidth(), getHeight());
    }
    if (border != null) {
      final int limit = config.borderConfig.limit;
      // The border overhangs each side by limit: a 400×300 view with limit 12 gets a border at
      // (-12, -12), sized 424×324.
      border.setBounds(-limit, -limit, getWidth() + 2*limit, getHeight() + 2*limit);
    }

    updateGeometry();
    super.sizeChanged();
    config.events.post(new BoardResizedEvent());
  }
  
  /**
   * Creates a fresh geometry on each call from the current width and height; during construction
   * these can still be 0.
   */
  private void updateGeometry() {
    final Size size = Size.of(getWidth(), getHeight());
    geometry = config.geometryFactory.create(size);
  }

  /**
    * Replaces the displayed tiles with the pieces of the given board.
    *
    * @param board Source for board data.
    */
  @Override
  public final void updateTiles(Board board) {
    // Each repopulation gets a new random revision string.
    this.revision = UUID.randomUUID().toString();
    TileLayer<TYPE> layer = tiles;
    // Group.clear removes the old tile actors from the layer, along with the layer's actions and
    // listeners.
    layer.clear();
    final Grid<TileImage<TYPE>> grid = layer.actorGrid;
    // Every slot from 0 to the dimension size minus 1 is nulled by index, so a cell that is empty
    // on the new board keeps no stale actor.
    for (int ii = 0, size = grid.dimension.getSize(); ii < size; ++ii) {
      grid.cells.set(ii, null);
    }
    final Map<Integer, TileImage<TYPE>> actors = layer.actors;
    actors.clear();
    // Only non-empty cells get a TileImage. Each one is recorded twice: in actorGrid by cell and
    // in actors by the board's order number. A repeated order replaces the earlier entry in the
    // map.
    for (final Cell cell : layer.dimension) {
      if (!board.isEmpty(cell)) {
        final TYPE tile = (TYPE) board.getPiece(cell);
        final TileImage<TYPE> tileImage = new TileImage<TYPE>(layer.config.actorFactory, tile);
        layer.actorGrid.set(cell, tileImage);
        final int index = board.getOrder(cell);
        actors.put(index, tileImage);
        layer.addActor(tileImage);
      }
    }

    // Sizes and centers every new tile; without this step the new actors keep their default size
    // and position.
    layer.layoutTiles();
  }

  @Override
  public void setDimension(DimensionType dim) {
    // The cast requires a Dimension. An equal dimension, by Guava's null-safe Objects.equal,
    // leaves everything untouched. Otherwise the tile layer is reset and left empty, so
    // updateTiles must run again to show pieces.
    final Dimension dimension = (Dimension) dim;
    if (!Objects.equal(dimension, this.dimension)) {
      this.dimension = dimension;
      updateGeometry();
      if (overlay != null) {
        overlay.setDimension(dimension);
      }
      tiles.setDimension(dimension);  // updates actor grid and the tile layer
    }
  }

  @Override
  public final Size getBounds() {
    return geometry.getSize();
  }

  @Override
  public Coordinate toCoordinate(Point pixel) {
    // pixelToPoint gives the fractional row in x and the column in y, and flooring picks the cell.
    // Values up to 0.4 past the far edge, or up to 0.4 before 0, snap to the edge cell. With 8
    // rows, x = 8.3 floors to 8 and becomes 7, and x = -0.2 floors to -1 and becomes 0. x = 8.5
    // stays at 8 and yields null. No flipping is applied here.
    final FloatPoint p = geometry.pixelToPoint(pixel.x, pixel.y);
    float x = p.x;
    float y = p.y;

    int row = (int)Math.floor(x);
    int col = (int)Math.floor(y);
    
    // Points slightly past the last row or slightly before the first row snap onto it.
    if (x >= dimension.getNumberOfRows() && x <= dimension.getNumberOfRows() + 0.4f) {
        row = dimension.getNumberOfRows() - 1;
    } else if (-0.4f <= x && x <= 0.0f) {
        row = 0;
    }
    
    // The same for the last and the first column.
    if (y >= dimension.getNumberOfColumns() && y <= dimension.getNumberOfColumns() + 0.4f) {
        col = dimension.getNumberOfColumns() - 1;
    } else if (-0.4f <= y && y <= 0.0f) {
        col = 0;
    }
    
    Cell coordinate = Cell.of(row, col);
    // Anything still outside rows 0 to rows-1 or columns 0 to columns-1 returns null instead of a
    // cell.
    boolean onBoard = coordinate.getRow() >= 0 && coordinate.getRow()< dimension.getNumberOfRows() &&  coordinate.getColumn() >= 0 && coordinate.getColumn() < dimension.getNumberOfColumns();

    return onBoard ? coordinate : null;
  }

  
  @Override
  public Point toPoint(Coordinate coord) {
    // Requires a Cell. Unlike moveTo and TileLayer.layoutTile, this path does not pass the cell
    // through the flipper first.
    return cellPosition((Cell) coord);
  }

  /**
    * Returns coordinates on the grid on the screen.
    */
  public final Point cellPosition(Cell c) {
    return geometry.cellToPixel(c);
  }

  /** Returns the tile with the given order. */
  public final TileImage<TYPE> actorAt(int order){
    // Null when no tile has that order.
    return tiles.actorAt(order);
  }

  /** Brings a tile to the front. */
  public final void bringToFront(final int actor) {
    // Throws NullPointerException when no tile has that order.
    actorAt(actor).toFront();
  }

  /** Returns a task that moves a tile to the provided cell.
    *
    * @param dimensionCell Cell in grid view's dimensions
    */
  public final Task moveTo(final int order, Cell dimensionCell, final float duration,
          final float wait) {
    // The target cell goes through the flipper, and its pixel position is fixed here, from the
    // geometry at the time the task is created. The actor is looked up only when the task runs.
    // Its x and y put its center on the cell, matching layoutTile's centering. Both durations go
    // through the scaler, and a positive wait appends a delay: wait 0.5 gives the move, then a
    // delay of scaler.scale(0.5).
    final Cell boardCell = config.flipper.flip(dimensionCell);
    final Point endPos = cellPosition(boardCell);
    return ActorActionTask.create(
      new Supplier<TileImage<TYPE>>() {
        @Override public TileImage<TYPE> get() {
          return actorAt(order);
        }
      },
      new Supplier<Action>() {
        @Override public Action get() {
          final TileImage<TYPE> actor = actorAt(order);
          final float x = endPos.x - actor.getWidth() / 2;
          final float y = endPos.y - actor.getHeight() / 2;
          final float theDuration = config.scaler.scale(duration);
          final MoveToAction moveToAction = Actions.moveTo(x, y, theDuration);
          if (wait > 0) {
            return Actions.sequence(moveToAction,
                    Actions.delay(config.scaler.scale(wait)));
          }
          return moveToAction;
        }
      },
      "Moving " + order + " to " + dimensionCell
    );
  }

  public final Task animateScale(final int order, final double scale) {
    // The action is built when the task asks for it. The X target is the given scale, and the Y
    // target is the scaleY the actor has at that moment. The animation runs over ScaleSupplier's
    // 0.1 duration after scaling.
    return ActorActionTask.create(new Supplier<TileImage<TYPE>>() {
      @Override public TileImage<TYPE> get() {
        return actorAt(order);
      }
    },
    new ScaleSupplier(this, new Supplier<Double>() {
      @Override public Double get() {
        return scale;
      }
    }, new Supplier<Double>() {
      @Override public Double get() {
        return (double) actorAt(order).getScaleY();
      }
    }), "Scale " + order);
  }

  /**
   * Holds the dependencies shared by every GridView; fields without private are read directly by
   * GridView and TileLayer code in this package.
   */
  public static final class GridViewFactory<TYPE extends PieceType>
          implements BoardView.Factory {

    final LoggerFactory loggerFactory;
    final TileLayer.TileLayerConfig<TYPE> tilesConfig;
    final CellFlipper flipper;
    final Scaler scaler;
    final AssetManager assets;
    final BoardInfo boardInfo;
    private final Origin holder;
    final BoardView2.Dependencies overlayConfig;
    private final TypeRegistry<TYPE> typeRegistry;
    final BoardFlags borderConfig;
    final EventBus<GameEvent> events;
    final ClassicBorderArgs borderArgs;
    private final ScriptSource scriptSource;
    final BoardGeometryFactory geometryFactory;

    /**
     * After building the view, it acts only when boardInfo.owner is set and the view has an
     * overlay. Each cell whose stored cellNames value differs from owner.size() is given that
     * value and a texture from textureFor(cell). size() is read again for every cell.
     */
    @Override public BoardView create(DimensionType type) {
      final Dimension theDimension = (Dimension) type;
      final GridView boardUi = new GridView(this, theDimension);
      final Measurable descriptor = boardInfo.owner;
      if (descriptor != null) {
        for (final Cell cell : theDimension) {
          final int current = descriptor.size();
          if (boardUi.overlay != null) {
            final BoardView2 overlay = boardUi.overlay;
            if (overlay.cellNames.get(cell) != current) {
              overlay.cellNames.set(cell, current);
              final Image image = overlay.imagesByCell.get(cell);
              ImageDrawables.setTexture(image, overlay.textureFor(cell));
            }
          }
        }
      }

      return boardUi;
    }

    /**
     * Stores each argument as given; GridViewFactoryProvider.get passes them in this same order.
     */
    public GridViewFactory(LoggerFactory loggerFactory,
                                     TileLayer.TileLayerConfig<TYPE> tilesConfig,
                                     CellFlipper flipper,
                                     Scaler scaler,
                                     AssetManager assets,
                                     BoardInfo boardInfo,
                                     Origin holder,
                                     BoardView2.Dependencies overlayConfig,
                                     TypeRegistry<TYPE> types,
                                     BoardFlags borderConfig,
                                     EventBus<GameEvent> events,
                                     ClassicBorderArgs borderArgs,
                                     ScriptSource scriptSource,
                                     BoardGeometryFactory geometryFactory) {
      this.loggerFactory = loggerFactory;
      this.tilesConfig = tilesConfig;
      this.flipper = flipper;
      this.scaler = scaler;
      this.assets = assets;
      this.boardInfo = boardInfo;
      this.holder = holder;
      this.overlayConfig = overlayConfig;
      this.typeRegistry = types;
      this.borderConfig = borderConfig;
      this.events = events;
      this.borderArgs = borderArgs;
      this.scriptSource = scriptSource;
      this.geometryFactory = geometryFactory;
    }
  }
  
  
  /**
   * Assigned first in the constructor because asset loading in the constructor receives it.
   */
  private final Logger logger;  // Logger instance
}
