/*
 * Presents the solitaire board: it owns an empty-card marker pair for each top slot plus one deck
 * marker, keeps their textures in step with the model, and plays each board change as a chain of
 * tasks. The constructor subscribes a refresh listener and waits for the board view. gridView and
 * boardReady stay unset until BoardLoadedCallback fills them, so attachPieces and every animation
 * need the view loaded first. animate sets the animating flag that isRunning reports; the last
 * task of its chain clears it, and so does a REFRESH_VIEW event.
 */
package com.rensalix.solitaire;

import com.badlogic.gdx.assets.AssetManager;
import com.google.common.base.Preconditions;
import com.rensalix.util.lazy.Lazy;
import com.rensalix.board.change.BoardChange;
import com.rensalix.board2.BoardView;
import com.rensalix.board2.GridView;
import com.rensalix.board2.TileLayer;
import com.rensalix.board2.TileUpdate;
import com.rensalix.boardscreen.BoardObserver;
import com.rensalix.cards.Card;
import com.rensalix.cards.CardImageNamer;
import com.rensalix.events.CustomSoundEvent;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.highlight.AnimationState;
import com.rensalix.highlight.Animator;
import com.rensalix.highlight.RenderFrame;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.piece.PieceState;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.task.Task;
import com.rensalix.task.Tasks;
import com.rensalix.tile.image.TileImage;
import com.rensalix.tile.image.TileMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BoardPresenter
  implements Animator, AnimationState
{
  private static final String EMPTY_CARD_IMAGE = "cardEmpty.png";
  final EventBus<GameEvent> eventBus;
  final SolitaireModel model;
  private final Logger logger;
  private final AssetManager assetManager;
  private final BoardObserver boardObserver;
  private final CardImageNamer cardImageNamer;
  /**
   * Null until the board view has loaded; every method that touches actors reads it.
   */
  GridView<Card> gridView;
  boolean boardReady;
  boolean animating;
  final List<TileMarker<Cell>> sourceCards;
  final List<TileMarker<Cell>> targetCards;
  final TileMarker<Cell> deckCard;
  
  public BoardPresenter(LoggerFactory loggerFactory, AssetManager assetManager, Lazy<BoardView<Card, Cell, Dimension>> boardViewValue, EventBus<GameEvent> eventBus, SolitaireModel model, BoardObserver boardObserver, CardImageNamer cardImageNamer)
  {
    this.eventBus = eventBus;
    this.model = model;
    this.logger = loggerFactory.getLogger(getClass());
    this.assetManager = assetManager;
    this.boardObserver = boardObserver;
    this.cardImageNamer = cardImageNamer;
    this.sourceCards = new ArrayList();
    this.targetCards = new ArrayList();
    for (int i = 0; i < Cells.getTopSlotCount(); i++)
    {
      this.sourceCards.add(new TileMarker(loggerFactory, assetManager, "cardEmpty.png"));
      this.targetCards.add(new TileMarker(loggerFactory, assetManager, "cardEmpty.png"));
    }
    this.deckCard = new TileMarker(loggerFactory, assetManager, "cardEmpty.png");
    eventBus.subscribe(new BoardRefreshListener(this));
    boardViewValue.whenReady(new BoardLoadedCallback(this));
  }
  
  /**
   * Target marker i shows the model's card at pile i+1, or the empty image when hideTargets is set
   * or that pile is empty. For example, with hideTargets false and a card at pile 1, marker 0
   * takes that card's image name.
   */
  final void updateSupplements(boolean hideTargets)
  {
    for (int i = 0; i < Cells.getTopSlotCount(); i++)
    {
      TileMarker marker = (TileMarker)this.targetCards.get(i);
      Card card = this.model.getPieceAt(i + 1);
      String imageName;
      if ((hideTargets) || (card == null)) {
        imageName = EMPTY_CARD_IMAGE;
      } else {
        imageName = CardImageNamer.imageNameOf(card);
      }
      marker.setTextureName(imageName);
    }
    // The deck checks run in priority order: an active player beats autowin, which beats an empty
    // deck. Only when none holds does the refresh image show.
    if (this.model.getPlayer().isActive()) {
      this.deckCard.setTextureName("deckWinEmoticon.png");
    } else if (this.model.isAutoWinAvailable()) {
      this.deckCard.setTextureName("deckAutowin.png");
    } else if (this.model.isEmptyDeck()) {
      this.deckCard.setTextureName("cardEmpty.png");
    } else {
      this.deckCard.setTextureName("deckRefresh.png");
    }
  }
  
  @Override
  public final void animate(RenderFrame frame, Runnable onComplete)
  {
    BoardUpdate boardUpdate = (BoardUpdate)frame;
    Task task = Tasks.empty();
    this.animating = true;
    List<Task> animations = new ArrayList<>();
    MoveUpdate update = boardUpdate.update;
    // A move batch replaces all other handling: with moves, only the flying animation runs, and
    // removals, returns, sounds, type changes and placements apply only to updates without moves.
    if (update.hasMoves())
    {
      animations.add(flyPiecesAnimation(update.moves));
    }
    else
    {
      BoardChange change = boardUpdate.boardState;
      // Removed pieces are hidden at once while the task list is built, before any task runs,
      // rather than animated.
      for (Iterator iterator = change.removedPieceIds.iterator(); iterator.hasNext();)
      {
        int pieceId = (Integer)iterator.next();
        this.gridView.actorAt(pieceId).setVisible(false);
      }
      if (!change.movedPieces.isEmpty()) {
        animations.add(buildReturnAnimation());
      }
      // The update's animated flag picks the flip sound, and the same flag later decides whether
      // new pieces slide into place.
      if (update.animated) {
        this.eventBus.post(new CustomSoundEvent("cardFlip.mp3"));
      } else {
        this.eventBus.post(new CustomSoundEvent("cardMove.mp3"));
      }
      List typeChangedPieces = change.typeChangedPieces;
      if (!typeChangedPieces.isEmpty()) {
        animations.add(setPieceTypesAnimation(typeChangedPieces));
      }
      List newPieces = change.newPieces;
      if (!newPieces.isEmpty()) {
        animations.add(placePiecesAnimation(newPieces, update.animated));
      }
    }
    // The steps run in this order: update the markers (targets hidden while moves fly), run all
    // animations in parallel, show the targets again, sync the grid tiles to the model layout,
    // call onComplete, and clear the flag. So onComplete runs while isRunning still returns true.
    task.andThen(Tasks.fromRunnable(UpdateBoardAction.create(this, update), "Supplements updated")).andThen(Tasks.parallel(animations)).andThen(Tasks.fromRunnable(RefreshBoardAction.create(this), "Supplements updated")).andThen(Tasks.fromRunnable(SyncPileAction.create(this), "Board updated")).andThen(Tasks.fromRunnable(onComplete, "Completed")).andThen(endAnimationAction()).run();
  }
  
  final void attachPieces()
  {
    // Throws if called before the board view has loaded.
    Preconditions.checkState(this.boardReady);
    Iterator iterator = this.sourceCards.iterator();
    while (iterator.hasNext()) {
      ((TileMarker)iterator.next()).refresh(this.gridView);
    }
    iterator = this.targetCards.iterator();
    while (iterator.hasNext()) {
      ((TileMarker)iterator.next()).refresh(this.gridView);
    }
    this.deckCard.refresh(this.gridView);
  }
  
  /**
   * Visits every board cell and moves the piece that the layout puts there back onto that cell.
   * Cells whose order is -1 are empty and are skipped, as are pieces with no actor in the view.
   */
  final Task buildReturnAnimation()
  {
    List<Task> tasks = new ArrayList<>();
    for (Cell cell : Cells.getBoardSize())
    {
      int pieceId = this.model.getBoardLayout().getOrder(cell);
      if ((pieceId != -1) && (this.gridView.actorAt(pieceId) != null)) {
        tasks.add(this.gridView.moveTo(pieceId, cell, 0.15F, 0.0F));
      }
    }
    return Tasks.parallel(tasks);
  }
  
  final Task endAnimationAction()
  {
    return Tasks.fromRunnable(ClearAnimatingFlagAction.create(this), "Update animation flag.");
  }
  
  private Task flyPiecesAnimation(MoveUpdate.MoveBatch batch)
  {
    // Each move adds three steps (sound, raise to front, move), and Tasks.chain links them rather
    // than Tasks.parallel, so a batch of two moves yields six tasks.
    List<Task> tasks = new ArrayList<>();
    for (PieceState state : batch.pieceMoves)
    {
      tasks.add(Tasks.fromRunnable(PlayMoveSoundAction.create(this), "Playing sound"));
      tasks.add(Tasks.fromRunnable(BringPieceToFrontAction.create(this, state), "toFront"));
      tasks.add(this.gridView.moveTo(state.pieceId, (Cell)state.coordinate, 0.1F, 0.02F));
    }
    return Tasks.chain(tasks);
  }
  
  @Override
  public final boolean isRunning()
  {
    return this.animating;
  }
  
  private Task placePiecesAnimation(List<PieceState<Card, Cell>> pieces, boolean animated)
  {
    List<Task> tasks = new ArrayList<>();
    for (int i = 0; i < pieces.size(); i++)
    {
      PieceState state = pieces.get(i);
      GridView<Card> view = this.gridView;
      int pieceId = state.pieceId;
      PieceType type = state.type;
      Cell cell = (Cell)state.coordinate;
      // Create the actor for the new piece and put it on its cell
      TileLayer<Card> layer = view.tiles;
      TileImage actor = new TileImage(layer.config.actorFactory, type);
      layer.actorGrid.set(cell, actor);
      layer.actors.put(pieceId, actor);
      layer.addActor(actor);
      layer.layoutTile(cell, actor, layer.geometry.getSize());
      // Unanimated pieces and pieces landing on the end cell, where the deck marker sits, go
      // behind other actors; animated pieces are raised so they travel above the board.
      if ((!animated) || (((Cell)state.coordinate).equals(Cells.getEndCell()))) {
        this.gridView.actorAt(state.pieceId).toBack();
      } else {
        this.gridView.bringToFront(state.pieceId);
      }
      if (animated) {
        // An animated piece jumps to the end cell first and then moves to its own cell, so new
        // cards appear to come from the deck position.
        tasks.add(Tasks.sequence(this.gridView.moveTo(state.pieceId, Cells.getEndCell(), 0.0F, 0.0F), this.gridView.moveTo(state.pieceId, (Cell)state.coordinate, 0.15F, 0.0F)));
      }
    }
    return Tasks.parallel(tasks);
  }
  
  /**
   * Each changed piece scales to 0, has its type swapped through TileUpdate, then scales back to
   * 1, so the swap happens while the piece is invisible; different pieces run in parallel.
   */
  private Task setPieceTypesAnimation(List<PieceState<Card, Cell>> pieces)
  {
    List<Task> tasks = new ArrayList<>();
    for (PieceState<Card, Cell> state : pieces)
    {
      int pieceId = state.pieceId;
      PieceType type = state.type;
      tasks.add(Tasks.sequence(new Task[] { this.gridView.animateScale(pieceId, 0.0D), Tasks.fromRunnable(TileUpdate.create(this.gridView, pieceId, type), "Set piece type for piece " + pieceId + " to type " + type), this.gridView.animateScale(pieceId, 1.0D) }));
    }
    return Tasks.parallel(tasks);
  }
}
