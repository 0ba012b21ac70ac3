/*
 * Keeps the state of one solitaire deal in a BoardState and advances it through SolitairePieceMove
 * objects. isMoveLegal checks a move against the current board, and describeMove applies it,
 * scores it and returns a MoveUpdate. The board has two layers: sourcePieces is the one exposed to
 * callers, with backs over hidden tableau cards, while targetPieces holds the real cards
 * underneath. Turning a card copies it from targetPieces into sourcePieces. Before each applied
 * move other than undo and initial deck, a board copy is pushed to boardHistory for undoMove.
 */
package com.rensalix.solitaire;

import com.rensalix.boardview.ScoreSource;
import com.rensalix.board.Board;
import com.rensalix.board.CellBoard;
import com.rensalix.cards.Card;
import com.rensalix.cards.Deck;
import com.rensalix.cards.DeckProvider;
import com.rensalix.cards.ShuffledDeckProvider;
import com.rensalix.cards.Suit;
import com.rensalix.cards.SuitColor;
import com.rensalix.piece.PieceState;
import com.rensalix.player2.Player;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.util.pair.CardDealer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SolitaireGame implements ScoreSource<Cell>, SolitaireModel {

  /**
   * One entry for the starting board plus one per applied move, popped by undo. The flag is set
   * only by a tableau-to-tableau move that left face-up cards in its source pile.
   */
  private static final class HistoryEntry {
    final boolean revealedCard;

    private HistoryEntry(boolean revealedCard) {
      this.revealedCard = revealedCard;
    }
  }

  private BoardState board;
  private Deck initialDeck;
  /**
   * Sets how many cards a deal draws and the recycle penalty. It is changed only by newGame.
   */
  private DrawMode drawMode = DrawMode.THREE_CARDS;
  private final DeckProvider deckSource;
  private final ShuffledDeckProvider deckProvider;
  /**
   * moveHistory starts with the initial-deck move. When strictMode is off, undo appends a marker
   * instead of removing a move, so this list can grow longer than boardHistory.
   */
  private final List<SolitairePieceMove> moveHistory;
  private final List<HistoryEntry> stateHistory;
  private final List<BoardState> boardHistory;
  /**
   * The entry at index pile - 1 holds that tableau pile's face-up count. It is read by
   * getFaceUpCount and refreshed only by updateFaceUpCounts.
   */
  private final int[] faceUpCounts = new int[Cells.getColumnCount()];
  /**
   * A one-shot seed that the next newGame building a fresh deck consumes and clears.
   */
  private Integer pendingSeed;
  private boolean strictMode = false;

  @Override
  public final boolean isValidMove(SolitairePieceMove move) {
    return isMoveLegal(move);
  }

  @Override
  public final void applyMove(SolitairePieceMove move) {
    // The MoveUpdate that describeMove returns is dropped here.
    describeMove(move);
  }

  @Override
  public final Board getBoard() {
    // Returns the visible layer, where hidden tableau cards appear as backs.
    return board.sourcePieces;
  }

  public SolitaireGame(DeckProvider deckSource, ShuffledDeckProvider deckProvider) {
    this.deckSource = deckSource;
    this.deckProvider = deckProvider;
    moveHistory = new ArrayList<>();
    stateHistory = new ArrayList<>();
    boardHistory = new ArrayList<>();
  }

  /**
   * Accepts undo only with a snapshot to restore, always accepts the initial deck, and checks
   * autowin and deal separately. Otherwise it finds the card that leads the moved run and tests it
   * against the target. For example, a 6 of hearts onto a foundation topped by the 5 of hearts is
   * legal, but onto any other foundation it is refused while hearts show on a different slot.
   */
  private boolean isMoveLegal(SolitairePieceMove move) {
    boolean legal = true;
    SolitairePieceMove lastMove = CardDealer.last(moveHistory);
    HistoryEntry lastEntry = CardDealer.last(stateHistory);
    if (strictMode && lastEntry.revealedCard && (!move.isFromPile() || !move.isToFoundation()
        || move.getFromPileIndex() != lastMove.getFromPileIndex())) {
      legal = false;
    } else if (move.isUndo()) {
      if (boardHistory.isEmpty()) {
        legal = false;
      }
    } else if (move.isInitialDeck()) {

    } else if (move.isAutowin()) {
      legal = isAutoWinAvailable();
    } else if (move.isDeal()) {
      if (strictMode && (lastMove.isFromFoundation() || lastMove.isFromPile())) {
        legal = false;
      } else if (board.hasNoPieces()) {
        legal = false;
      }
    } else if (move.getFromPileIndex() == move.getToPileIndex()) {
      legal = false;
    } else {
      Card movedCard;
      // Only one card can leave the waste: the last entry of pendingPieces.
      if (move.isFromWaste()) {
        if (board.pendingPieces.isEmpty()) {
          return false;
        }
        if (move.getNumCardsMoved() != 1) {
          return false;
        }
        movedCard = CardDealer.last(board.pendingPieces);
      } else if (move.isFromFoundation()) {
        if (move.getNumCardsMoved() != 1) {
          return false;
        }
        // A foundation cell shows only its top card, so that is the card taken.
        movedCard = board.getPieceAt(Cells.topCell(move.getFromFoundationPile()));
        if (movedCard == null) {
          return false;
        }
      } else {
        // The run may not be longer than the cached face-up count. movedCard is its deepest card:
        // moving 3 picks the third face-up card counting down from the highest row.
        int faceUp = getFaceUpCount(move.getFromPileIndex());
        if (move.getNumCardsMoved() > faceUp) {
          return false;
        }
        movedCard = getFaceUpCard(move.getFromPileIndex(), move.getNumCardsMoved());
      }
      if (movedCard == null) {
        legal = false;
      } else if (move.isToFoundation()) {
        if (move.getNumCardsMoved() != 1) {
          legal = false;
        } else {
          int toFoundationPile = move.getToFoundationPile();
          // A non-ace may not go here while its suit shows on another slot. An ace is exempt from
          // this check.
          for (int slot = 1; slot <= Cells.getTopSlotCount(); slot++) {
            if (slot == toFoundationPile) {
              continue;
            }
            Card topCard = board.getPieceAt(Cells.topCell(slot));
            if (topCard != null && topCard.suit() == movedCard.suit() && movedCard.rank != 1) {
              return false;
            }
          }
          Card topCard = board.getPieceAt(Cells.topCell(toFoundationPile));
          if (strictMode && (toFoundationPile - 1) != movedCard.suit().ordinal()) {
            return false;
          }
          // An empty foundation takes only an ace. Otherwise the card must follow the top card in
          // the same suit.
          if (topCard == null && movedCard.rank == 1) {

          } else if (topCard != null && topCard.suit() == movedCard.suit()
              && (topCard.rank + 1) == movedCard.rank) {

          } else {
            legal = false;
          }
        }
      } else {
        if (strictMode && move.isFromFoundation() && movedCard.rank <= 2) {
          legal = false;
        } else {
          Card topCard = getFaceUpCard(move.getToPileIndex(), 1);
          // With no face-up card on the target pile, only a king (rank 13) is accepted.
          if (topCard == null) {
            if (strictMode && move.isFromPile() && isPileClear(move.getFromPileIndex())) {
              legal = false;
            } else if (movedCard.rank != 13) {
              legal = false;
            }
          } else {
            // Needs the other color and one rank lower, for example a red 7 onto a black 8.
            if (SuitColor.colorOf(movedCard.suit()) != SuitColor.colorOf(topCard.suit())
                && (movedCard.rank + 1) == topCard.rank) {

            } else {
              legal = false;
            }
          }
        }
      }
    }
    return legal;
  }

  /**
   * Scans rows from the highest down, skipping empty cells and backs, and returns the count-th
   * face-up card it meets, or null if there are fewer. A count of 1 gives the top face-up card.
   */
  private Card getFaceUpCard(int pile, int count) {
    int row = Cells.getMaxRow();
    int found = 0;
    Card card;
    while (row > 0) {
      card = board.getPieceAt(Cells.cellAt(pile, row));
      if (card != null && !card.isBack()) {
        found++;
        if (found == count) {
          return card;
        }
      }
      row--;
    }
    return null;
  }

  @Override
  public final int getPileHeight(int pile) {
    int row;
    for (row = Cells.getMaxRow(); row > 0; row--) {
      Card card = board.getPieceAt(Cells.cellAt(pile, row));
      if (card != null) {
        return row;
      }
    }
    return 0;
  }

  /**
   * Reads the cache, so the value is only as current as the last updateFaceUpCounts call.
   */
  private int getFaceUpCount(int pile) {
    return faceUpCounts[pile - 1];
  }

  /**
   * Lays out the three waste slots after dealing count cards: empty slots are counted from slot 1
   * up to the first filled one, the remainder shifts or drops cards, then the newest cards are
   * written from slot 3 downward.
   */
  private void refillWaste(int count) {
    int remaining = count;
    for (int slot = 1; slot <= 3; slot++) {
      if (!board.isEmptyAt(Cells.reserveCell(slot))) {
        break;
      }
      if (--remaining == 0) {
        break;
      }
    }

    // Example with all three slots filled and one card dealt: the first loop stops at slot 1 with
    // remaining 1. The card in slot 3 is dropped, slots 2 and 1 move up to 3 and 2, and slot 1
    // then receives getPieceFromTop(1).
    if (remaining > 0) {
      for (int slot = 3; slot > 0; slot--) {
        Cell cell = Cells.reserveCell(slot);
        if (!board.isEmptyAt(cell)) {
          if (slot + remaining <= 3) {
            Cell cell1 = Cells.reserveCell(slot + remaining);
            board.movePiece(cell, cell1);
          } else {
            // A card pushed past slot 3 is only cleared from both layers; pendingPieces still
            // holds it.
            board.sourcePieces.removePiece(cell);
            board.targetPieces.removePiece(cell);
          }
        }
      }
    }

    for (int slot = 3; slot > 0; slot--) {
      Cell cell = Cells.reserveCell(slot);
      if (board.isEmptyAt(cell)) {
        Card card = board.getPieceFromTop(count);
        board.setPiece(cell, card);
        // count also serves as the depth passed to getPieceFromTop, so the deepest new card lands
        // in the highest empty slot and slot 1 gets the newest.
        if (--count == 0) {
          return;
        }
      }
    }
  }

  /**
   * Runs after the slot-1 card has been played. It slides slots 2 and 3 down by one and fills slot
   * 3 with getPieceFromTop(3). describeMove calls it only while at least three cards remain in
   * pendingPieces.
   */
  private void shiftWaste() {
    for (int slot = 2; slot <= 3; slot++) {
      Cell cell = Cells.reserveCell(slot);
      Cell previous = Cells.reserveCell(slot - 1);
      board.movePiece(cell, previous);
    }
    Cell cell = Cells.reserveCell(3);
    board.setPiece(cell, board.getPieceFromTop(3));
  }

  /**
   * Undo and initial deck bypass the history pushes. Only a deal returns MoveUpdate(true, null),
   * and only autowin returns a batch.
   */
  @Override
  public final MoveUpdate describeMove(SolitairePieceMove move) {
    if (move.isUndo()) {
      // undoMove restores the previous board and returns true only when history exists.
      undoMove();
      return new MoveUpdate(false, null);
    } else if (move.isInitialDeck()) {
      initialDeck = move.getInitialDeck();
      initializeBoard();
      return new MoveUpdate(false, null);
    } else {
      // The snapshot is taken before any change so that undoMove restores the exact prior board,
      // score included.
      boardHistory.add(new BoardState(board));
      moveHistory.add(move);
      if (move.isAutowin()) {
        List<PieceState<Card, Cell>> pieces = new ArrayList<>();
        // Maps each suit ordinal to the foundation slot that will hold that suit's king.
        int[] foundationSlots = new int[Suit.ALL.length];
        for (Suit suit : Suit.ALL) {
          Card card = Card.of(suit, 13);
          boolean found = false;
          // A slot already showing the suit gets the king. Otherwise the first empty slot is used.
          for (int slot = 1; slot <= Cells.getTopSlotCount(); slot++) {
            Cell cell = Cells.topCell(slot);
            Card top = board.getPieceAt(cell);
            if (top != null && top.suit() == suit) {
              foundationSlots[suit.ordinal()] = slot;
              found = true;
              board.replacePiece(cell, card);
              break;
            }
          }
          if (!found) {
            for (int slot = 1; slot <= Cells.getTopSlotCount(); slot++) {
              Cell cell = Cells.topCell(slot);
              if (board.isEmptyAt(cell)) {
                foundationSlots[suit.ordinal()] = slot;
                board.setPiece(cell, card);
                break;
              }
            }
          }
        }
        // Each tableau card scores 10 and is queued for its suit's foundation cell, so 12 cards
        // left add 120 points. Each cell is cleared, even an empty one.
        for (int pile = 1; pile <= Cells.getColumnCount(); pile++) {
          for (int row = 1; row <= Cells.getMaxRow(); row++) {
            Cell cell = Cells.cellAt(pile, row);
            Card card = board.getPieceAt(cell);
            if (card != null) {
              pieces.add(PieceState.create(
                Cells.topCell(foundationSlots[card.suit().ordinal()]),
                card,
                board.sourcePieces.getOrder(cell)
              ));
              board.addPoints(10);
            }
            board.removeCell(cell);
          }
        }
        // Ascending rank, so the batch lists aces before kings.
        Collections.sort(pieces, CardRankComparator.comparator());
        stateHistory.add(new HistoryEntry(false));
        return new MoveUpdate(false, new MoveUpdate.MoveBatch(pieces));
      } else if (move.isDeal()) {
        // Recycling an empty stock: the back marker returns to the stock cell and the waste cards
        // go back. The score drops by 5 in three-card mode or by 10 otherwise, and the waste slots
        // are cleared.
        if (board.isDeckEmpty()) {
          board.setPiece(Cells.getEndCell(), Card.back());
          board.returnPendingPieces();
          board.addPoints(drawMode == DrawMode.THREE_CARDS ? -5 : -10);
          for (int slot = 1; slot <= 3; slot++) {
            Cell cell = Cells.reserveCell(slot);
            board.removeCell(cell);
          }
        }
        int dealt = 0;
        // Draws up to drawMode.cardCount cards and counts only those actually drawn. In three-card
        // mode with two cards left, this draws 2 and then clears the stock marker.
        for (int n = 0; n < drawMode.cardCount; n++) {
          if (!board.isDeckEmpty()) {
            Card card = board.deck.draw();
            board.pendingPieces.add(card);
            dealt++;
          }
        }
        if (board.isDeckEmpty()) {
          board.removeCell(Cells.getEndCell());
        }
        refillWaste(dealt);
        stateHistory.add(new HistoryEntry(false));
        return new MoveUpdate(true, null);
      } else {
        // Foundation to tableau scores -15, waste or tableau to foundation +10, and waste to
        // tableau +5. Foundation-to-foundation and tableau-to-tableau moves score nothing here.
        if (move.isFromFoundation() && !move.isToFoundation()) {
          board.addPoints(-15);
        } else if (move.isToFoundation() && !move.isFromFoundation()) {
          board.addPoints(10);
        } else if (move.isFromWaste() && !move.isToFoundation()) {
          board.addPoints(5);
        }
        int faceUp = 0;
        int fromStart = 0;
        // fromStart is the lowest row of the moved run. With a pile height of 7 and 3 cards moved,
        // fromStart is 5, so rows 5, 6 and 7 move in that order onto rows toStart+1 and up.
        if (!move.isFromWaste() && !move.isFromFoundation()) {
          faceUp = getFaceUpCount(move.getFromPileIndex());
          fromStart = getPileHeight(move.getFromPileIndex()) - move.getNumCardsMoved() + 1;
        }
        int toStart = move.isToFoundation() ? 0 : getPileHeight(move.getToPileIndex());
        for (int n = 1; n <= move.getNumCardsMoved(); n++) {
          Cell cell;
          if (move.isFromFoundation()) {
            cell = Cells.topCell(move.getFromFoundationPile());
          } else if (move.isFromWaste()) {
            cell = null;
            // The first filled slot from slot 1 up is the top of the waste.
            for (int reserve = 1; reserve <= 3; reserve++) {
              cell = Cells.reserveCell(reserve);
              if (!board.isEmptyAt(cell)) {
                break;
              }
            }
          } else {
            cell = Cells.cellAt(move.getFromPileIndex(), n + fromStart - 1);
          }
          Card card = board.getPieceAt(cell);
          if (move.isToFoundation()) {
            Cell target = Cells.topCell(move.getToFoundationPile());
            // A foundation shows a single card, so its current card is cleared before the new one
            // moves in.
            board.removeCell(target);
            board.movePiece(cell, target);
          } else {
            Cell target = Cells.cellAt(move.getToPileIndex(), n + toStart);
            board.movePiece(cell, target);
          }
          // A foundation keeps showing the next lower card of its suit, rebuilt from rank - 1. An
          // ace leaves the slot empty.
          if (move.isFromFoundation() && card.rank != 1) {
            Card lower = Card.of(card.suit(), card.rank - 1);
            if (board.isEmptyAt(cell)) {
              board.setPiece(cell, lower);
            } else {
              board.replacePiece(cell, lower);
            }
          }
        }
        if (move.isFromWaste()) {
          // The played card is the last of pendingPieces. The slots shift only when at least three
          // remain to fill them.
          CardDealer.removeLast(board.pendingPieces);
          if (board.pendingPieces.size() >= 3) {
            shiftWaste();
          }
        } else if (faceUp == move.getNumCardsMoved()) {
          int fromPileIndex = move.getFromPileIndex();
          int cardCount = countHiddenCards(fromPileIndex);
          if (cardCount > 0) {
            Cell cell = Cells.cellAt(fromPileIndex, cardCount);
            board.addPoints(5);
            board.sourcePieces.putPiece(cell, board.targetPieces.getPiece(cell));
          }
        }
        // True only for a tableau-to-tableau move that leaves face-up cards behind: 4 face-up with
        // 2 moved gives true, while moving all 4 gives false.
        boolean revealed = move.getNumCardsMoved() < faceUp && !move.isToFoundation();
        stateHistory.add(new HistoryEntry(revealed));
        updateFaceUpCounts();
        return new MoveUpdate(false, null);
      }
    }
  }

  /**
   * Recounts every pile from scratch, counting each non-back card in rows 1 through the maximum.
   */
  private void updateFaceUpCounts() {
    for (int pile = 1; pile <= Cells.getColumnCount(); pile++) {
      faceUpCounts[pile - 1] = 0;
      for (int row = 1; row <= Cells.getMaxRow(); row++) {
        Card card = board.getPieceAt(Cells.cellAt(pile, row));
        if (card != null && !card.isBack()) {
          faceUpCounts[pile - 1]++;
        }
      }
    }
  }

  @Override
  public final GameSide getSide() {
    return GameSide.FIRST;
  }

  @Override
  public final List<SolitairePieceMove> getMoves() {
    return moveHistory;
  }

  /**
   * When strictMode is off, the score becomes the lower of the current and restored scores minus
   * 10, and an undo marker is appended. A snapshot of 50 with a current score of 60 gives 40; with
   * a current score of 35 it gives 25.
   */
  @Override
  public final boolean undoMove() {
    if (boardHistory.isEmpty()) {
      return false;
    } else {
      int points = board.points;
      board = CardDealer.removeLast(boardHistory);
      CardDealer.removeLast(stateHistory);
      if (strictMode) {
        CardDealer.removeLast(moveHistory);
      } else {
        if (points < board.points) {
          board.points = points;
        }
        moveHistory.add(SolitairePieceMove.undo());
        board.addPoints(-10);
      }
      updateFaceUpCounts();
      return true;
    }
  }

  @Override
  public final void restart() {
    // Deals a fresh deck from deckSource, keeping the current draw mode and leaving any pending
    // seed unused.
    initialDeck = deckSource.newDeck();
    initializeBoard();
  }

  /**
   * Clears all three histories and builds the board from a copy of initialDeck, so the stored deck
   * can be dealt again. Pile p gets rows 1 through p, with only row p face-up. Pile 3, for
   * example, has backs over real cards in rows 1 and 2.
   */
  private void initializeBoard() {
    boardHistory.clear();
    moveHistory.clear();
    stateHistory.clear();
    board = new BoardState(initialDeck.copy());
    board.setPiece(Cells.getEndCell(), Card.back());
    for (int pile = 1; pile <= Cells.getColumnCount(); pile++) {
      for (int row = 1; row <= pile; row++) {
        Card card = board.deck.draw();
        Cell cell = Cells.cellAt(pile, row);
        if (row == pile) {
          board.setPiece(cell, card);
        } else {
          board.sourcePieces.setPiece(cell, Card.back());
          board.targetPieces.setPiece(cell, card);
        }
      }
    }
    // The initial-deck move is always the first history entry, which is why getScore subtracts 1
    // and isReady needs more than one entry.
    moveHistory.add(SolitairePieceMove.initialDeck(initialDeck));
    stateHistory.add(new HistoryEntry(false));
    updateFaceUpCounts();
  }

  @Override
  public final Player getPlayer() {
    // Reports the first side as winner only when every foundation shows a king; otherwise it
    // returns no player.
    boolean allComplete = true;
    if (!strictMode) {
      for (int slot = 1; slot <= Cells.getTopSlotCount(); slot++) {
        Card card = board.getPieceAt(Cells.topCell(slot));
        if (card == null || card.rank != 13) {
          allComplete = false;
          break;
        }
      }
    } else {
      allComplete = isAutoWinAvailable();
    }
    return allComplete ? Player.of(GameSide.FIRST) : Player.none();
  }

  @Override
  public final CellBoard<Card> getBoardLayout() {
    return board.sourcePieces;
  }

  @Override
  public final Card getPieceAt(int foundation) {
    // Returns the card under the top as the same suit one rank lower, so a 5 of spades gives the
    // 4. It returns null for an empty foundation or an ace.
    Card card = board.getPieceAt(Cells.topCell(foundation));
    return (card == null || card.rank == 1) ? null : Card.of(card.suit(), card.rank - 1);
  }

  @Override
  public final boolean isReady() {
    // True once moveHistory holds anything beyond the initial-deck entry, undo markers included.
    return moveHistory.size() > 1;
  }

  @Override
  public final int getScore() {
    // Counts entries after the initial deck, undo markers included, so three moves and one undo
    // give 4.
    return moveHistory.size() - 1;
  }

  /**
   * Hidden cards are dealt into the lowest rows, so an empty or face-up row 1 means the pile has
   * no hidden card.
   */
  private boolean isPileClear(int pile) {
    Card card = board.getPieceAt(Cells.cellAt(pile, 1));
    return card == null || !card.isBack();
  }

  @Override
  public final String getStateLabel() {
    // Prefixes 1 for one-card draw or 3 for any other mode to the deck seed. Three-card mode with
    // seed 42 gives 342.
    return (drawMode == DrawMode.ONE_CARD ? "1" : "3") + initialDeck.seed;
  }

  @Override
  public final void setPendingSeed(int seed) {
    pendingSeed = seed;
  }

  @Override
  public final void newGame(DrawMode drawMode, boolean reuseDeck) {
    // With reuseDeck set and a deck already present, initialDeck is kept, so the same deal replays
    // under the new draw mode.
    this.drawMode = drawMode;
    // A seed set through setPendingSeed is used once for the next new deck and then cleared.
    if (!reuseDeck || initialDeck == null) {
      if (pendingSeed != null) {
        deckProvider.setSeed(pendingSeed);
        initialDeck = deckProvider.newDeck();
        pendingSeed = null;
      } else {
        initialDeck = deckSource.newDeck();
      }
    }
    initializeBoard();
  }

  @Override
  public final int countHiddenCards(int pile) {
    int count = 0;
    int row = 1;
    while (row <= Cells.getMaxRow()) {
      Card card = board.getPieceAt(Cells.cellAt(pile, row));
      if (card == null || !card.isBack()) {
        return count;
      }
      count++;
      row++;
    }
    return count;
  }

  @Override
  public final List<SolitairePieceMove> findMoves(int fromPile, int cardCount) {
    List<SolitairePieceMove> list = new ArrayList<>();
    for (int foundation = 1; foundation <= Cells.getTopSlotCount(); foundation++) {
      SolitairePieceMove move =
          SolitairePieceMove.move(fromPile, cardCount, SolitairePieceMove.foundationPile(foundation));
      if (isMoveLegal(move)) {
        list.add(move);
      }
    }
    for (int pile = 1; pile <= Cells.getColumnCount(); pile++) {
      SolitairePieceMove move = SolitairePieceMove.move(fromPile, cardCount, pile);
      if (isMoveLegal(move)) {
        list.add(move);
      }
    }
    return list;
  }

  @Override
  public final int countFaceUpCards(int pile, int row) {
    int count = 0;
    while (row <= Cells.getMaxRow()) {
      Card card = board.getPieceAt(Cells.cellAt(pile, row));
      if (card == null || card.isBack()) {
        return count;
      }
      count++;
      row++;
    }
    return count;
  }

  @Override
  public final int getPoints() {
    return board.points;
  }

  @Override
  public final int getTopWasteSlot() {
    for (int slot = 1; slot <= 3; slot++) {
      if (!board.isEmptyAt(Cells.reserveCell(slot))) {
        return slot;
      }
    }
    // -1 when all three waste slots are empty.
    return -1;
  }

  @Override
  public final boolean isEmptyDeck() {
    return board.hasNoPieces();
  }

  @Override
  public final boolean isAutoWinAvailable() {
    if (board.hasNoPieces()) {
      for (int pile = 1; pile <= Cells.getColumnCount(); pile++) {
        if (!isPileClear(pile)) {
          return false;
        }
      }
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final boolean isEmptyCell(Cell cell) {
    return board.isEmptyAt(cell);
  }
}
