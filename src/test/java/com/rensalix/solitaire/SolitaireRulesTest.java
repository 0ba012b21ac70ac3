/*
 * Tests the Klondike rules by driving a SolitaireController over a SolitaireGame, both built per
 * test instance around a deck source that reads its seed list from the assets folder. Each test
 * starts a deal, mostly the fixed SEED through start, then feeds moves written as text tokens
 * through parse and play. It reads cells back through at or cards and compares them with the
 * expected layout, points and state label. seededDeck builds a separate provider with the same
 * seed, so a test can predict which card each deal puts in which cell.
 */
package com.rensalix.solitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.rensalix.board.Board;
import com.rensalix.boardscreen.BoardObserver;
import com.rensalix.boardscreen.ScriptedSolitaire;
import com.rensalix.cards.Card;
import com.rensalix.cards.Deck;
import com.rensalix.cards.ShuffledDeckProvider;
import com.rensalix.cards.Suit;
import com.rensalix.events.EventBusImpl;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UiEventBase;
import com.rensalix.log.LoggerFactoryImpl;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import org.junit.Test;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Klondike rules as the session plays them: SolitaireController over SolitaireGame.
 */
public class SolitaireRulesTest {

  /**
   * The moves ScriptedSolitaire plays for seed 1726 in 3-card mode, one batch per line: "d" deals,
   * "from-count-to" moves, with "w" for the waste and "fN" for foundation N.
   */
  public static final String[] SCRIPT = {
      "d w-1-7 d w-1-f2 d 3-1-f2 w-1-1 d d w-1-6 w-1-6 d d d w-1-2 w-1-2 d d w-1-6 d 2-3-7 2-1-1 5-1-1 5-1-f2 w-1-5 d d d d d d d w-1-3 d d d d d d d d d d d d d 5-2-1 7-5-2 7-1-3 w-1-7 w-1-3 w-1-2 w-1-2",
      "d d d w-1-2 d d w-1-7 w-1-7 d d d d d 6-4-2 w-1-6 w-1-7 w-1-3 d d d d 5-1-3 5-1-f2 w-1-5 3-6-5 3-1-f1 6-2-7 6-1-f4 1-6-6 7-7-1 w-1-7 w-1-f4 w-1-7 7-3-1 7-1-f4 2-2-1 2-1-f4 2-1-f2 6-1-f4 2-1-f4 4-1-6 4-1-f3 4-1-f1 1-1-f3 1-1-f1 6-2-5 6-1-f4 7-1-f1 5-1-7 5-1-f2 1-3-2 1-1-f2 1-1-f4 5-1-6 5-1-f2 2-5-1 2-1-f2 5-1-f4 2-1-f4 6-3-5 6-1-f2 1-7-2",
      "1-1-f2 6-1-f4 2-8-1 2-1-f4 4-1-f4 6-1-f3",
      "f4-1-4 f4-1-2 f2-1-2 f4-1-6 f4-1-2 f2-1-6 f4-1-6 f2-1-2 f4-1-2 f2-1-6 f4-1-6 f2-1-2 f4-1-2 7-2-6 f2-1-5 f4-1-5 f2-1-2 f4-1-2 f2-1-5 f3-1-5 f2-1-2 f3-1-2 f2-1-5 f2-1-2 f3-1-5 f1-1-6 f4-1-6 f1-1-1 f4-1-1 f1-1-6 f1-1-1 f4-1-6 4-1-3 6-12-3 5-13-4 1-1-f4 3-1-f2 1-1-f2 2-1-f3 f3-1-2 3-1-f4 1-1-f4",
  };

  /**
   * SCRIPT and every card position asserted for a started deal hold only for this seed.
   */
  static final int SEED = 1726;

  /**
   * The same provider goes to the deck source and to the game, so both work from one shuffling
   * provider.
   */
  final ShuffledDeckProvider deckProvider = new ShuffledDeckProvider();
  final SolitaireGame game = new SolitaireGame(seedList(deckProvider), deckProvider);
  final SolitaireController controller = new SolitaireController(new LoggerFactoryImpl(), game);

  /**
   * The deck source as the app builds it: it reads d3.dat from the assets once the UI is up.
   */
  static ShuffledDeckSource seedList(ShuffledDeckProvider deckProvider) {
    // Every call on this Files proxy, whatever its name, returns a FileHandle under
    // src/main/assets named by the first argument, so the deck source can read d3.dat from disk in
    // a plain JVM test; a call whose first argument is not a String would throw
    // ClassCastException.
    Gdx.files = (Files) Proxy.newProxyInstance(Files.class.getClassLoader(), new Class<?>[] {Files.class},
        (proxy, method, args) -> new FileHandle(new File("src/main/assets", (String) args[0])));
    EventBusImpl<UiEvent> uiEvents = new EventBusImpl<>();
    BoardObserver script = new ScriptedSolitaire(null, deckProvider);
    ShuffledDeckSource source = new ShuffledDeckSource(deckProvider, uiEvents, () -> script);
    // The sticky UI event is posted only after the source exists, standing in for the app's UI
    // coming up.
    uiEvents.postSticky(new UiEventBase());
    return source;
  }

  /**
   * In these tests the difficulty picks the draw mode: EASY deals one card and gives a state label
   * starting with 1, MEDIUM deals three and gives a label starting with 3.
   */
  static TwoPlayerBoardGameSettings settings(AIDifficulty difficulty) {
    return TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, difficulty, TimeConstraints.NO_TIME);
  }

  /**
   * Starts the deal of the given seed the way an opened link does.
   */
  static void start(SolitaireGame game, SolitaireController controller, AIDifficulty difficulty) {
    // The pending seed has to be set before startGame; without it startGame picks a seed from the
    // list, as the first test shows.
    game.setPendingSeed(SEED);
    controller.startGame(settings(difficulty), false);
  }

  /**
   * A token of "w-1-f2" splits into "w", "1" and "f2" and becomes move(wastePile(), 1,
   * foundationPile(2)); "6-12-3" moves twelve cards from pile 6 to pile 3. A token without two
   * dashes or with a non-numeric part throws instead of returning.
   */
  public static SolitairePieceMove parse(String token) {
    if (token.equals("d")) {
      return SolitairePieceMove.deal();
    }
    String[] parts = token.split("-");
    return SolitairePieceMove.move(pile(parts[0]), Integer.parseInt(parts[1]), pile(parts[2]));
  }

  /**
   * Any reference that is neither "w" nor starts with "f" is taken as a tableau pile number as
   * written, with no range check here.
   */
  private static int pile(String ref) {
    if (ref.equals("w")) {
      return SolitairePieceMove.wastePile();
    }
    if (ref.startsWith("f")) {
      return SolitairePieceMove.foundationPile(Integer.parseInt(ref.substring(1)));
    }
    return Integer.parseInt(ref);
  }

  /**
   * Tokens must be separated by exactly one space, since an empty token from a double space fails
   * in parse. Any move the controller refuses (returns null for) fails the test with the offending
   * token in the message.
   */
  static void play(SolitaireController controller, String moves) {
    for (String token : moves.split(" ")) {
      assertNotNull("illegal: " + token, controller.makeMove(parse(token)));
    }
  }

  /**
   * Null means the cell is empty.
   */
  private Card at(Cell cell) {
    return (Card) controller.getState().getPiece(cell);
  }

  /**
   * Snapshots every cell in board order with nulls kept, so two snapshots are equal only if each
   * cell holds the same card or is empty in both.
   */
  static List<Card> cards(Board<?, Cell, Dimension> board) {
    List<Card> cards = new ArrayList<>();
    for (Cell cell : Cells.getBoardSize()) {
      cards.add((Card) board.getPiece(cell));
    }
    return cards;
  }

  /**
   * A fresh provider seeded with SEED yields the same shuffle the game deals, letting tests name
   * the exact card expected in a cell.
   */
  private static List<Card> seededDeck() {
    ShuffledDeckProvider provider = new ShuffledDeckProvider();
    provider.setSeed(SEED);
    Deck deck = provider.newDeck();
    return deck.cards;
  }

  @Test
  public void newGamesDealSeedsFromTheListAndRestartsKeepTheDeal() throws IOException {
    Set<String> seeds = new HashSet<>();
    // d3.dat is a Java object stream holding a count followed by that many int seeds; they are
    // kept as strings to compare with the state label.
    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream("src/main/assets/d3.dat"))) {
      for (int count = in.readInt(); count > 0; count--) {
        seeds.add(String.valueOf(in.readInt()));
      }
    }
    controller.startGame(settings(AIDifficulty.EASY), false);
    // The label is the draw digit followed by the seed, so substring(1) strips the digit to get
    // the seed.
    String seed = game.getStateLabel().substring(1);
    assertTrue(seed, seeds.contains(seed));
    assertEquals("1" + seed, game.getStateLabel());
    List<Card> dealt = cards(controller.getState());

    // Passing true restarts the same deal: the label switches to the three-card digit while every
    // cell matches the first deal.
    controller.startGame(settings(AIDifficulty.MEDIUM), true);
    assertEquals("3" + seed, game.getStateLabel());
    assertEquals(dealt, cards(controller.getState()));
    // Five fresh starts in a row must each still draw their seed from the list.
    for (int n = 0; n < 5; n++) {
      controller.startGame(settings(AIDifficulty.MEDIUM), false);
      assertTrue(seeds.contains(game.getStateLabel().substring(1)));
    }
  }

  @Test
  public void dealsSevenPilesAndDrawsOneOrThreeCards() {
    List<Card> deck = seededDeck();
    start(game, controller, AIDifficulty.EASY);
    int drawn = 0;
    // Pile p holds p cards, p-1 face down with the top face up. drawn runs 1, 3, 6, ..., 28, so
    // the top of pile 1 is index 51, pile 2 index 49 and pile 7 index 52 - 28 = 24.
    for (int pile = 1; pile <= 7; pile++) {
      drawn += pile;
      for (int row = 1; row < pile; row++) {
        assertTrue(at(Cells.cellAt(pile, row)).isBack());
      }
      // Cards are drawn from the end of the shuffled deck, pile after pile.
      assertEquals(deck.get(52 - drawn), at(Cells.cellAt(pile, pile)));
      assertNull(at(Cells.cellAt(pile, pile + 1)));
    }
    // The stock cell shows a face-down card, and all four foundations start empty.
    assertTrue(at(Cells.getEndCell()).isBack());
    for (int slot = 1; slot <= 4; slot++) {
      assertNull(at(Cells.topCell(slot)));
    }
    // The start already counts as one entry in the move list.
    assertEquals(1, controller.getMoves().size());

    // One-card draw: the next stock card lands alone in the waste.
    assertNotNull(controller.makeMove(SolitairePieceMove.deal()));
    // With 28 cards dealt, indices 0 to 23 remain in the stock; a one-card deal puts index 23 in
    // reserve slot 3, leaves slot 2 empty and reports slot 3 as the top waste slot.
    assertEquals(deck.get(23), at(Cells.reserveCell(3)));
    assertNull(at(Cells.reserveCell(2)));
    assertEquals(3, game.getTopWasteSlot());

    // Three-card draw of the same deal shows three cards, the newest in slot 1.
    start(game, controller, AIDifficulty.MEDIUM);
    // Starting again with MEDIUM redeals the same seed, so pile 1 still shows index 51.
    assertEquals(deck.get(51), at(Cells.cellAt(1, 1)));
    assertNotNull(controller.makeMove(SolitairePieceMove.deal()));
    // The three-card deal takes indices 23, 22 and 21, placing index 21, the last taken, in slot
    // 1.
    assertEquals(deck.get(21), at(Cells.reserveCell(1)));
    assertEquals(deck.get(22), at(Cells.reserveCell(2)));
    assertEquals(deck.get(23), at(Cells.reserveCell(3)));
    assertEquals(1, game.getTopWasteSlot());
    assertEquals(1, game.getScore());
  }

  /**
   * The scoring moves first earn points so there is something to lose. The helper then deals until
   * the stock cell is empty and makes one more deal that recycles the waste, returning the points
   * lost on that last deal.
   */
  private int recyclePenalty(AIDifficulty difficulty, String scoringMoves) {
    start(game, controller, difficulty);
    play(controller, scoringMoves);
    int points = game.getPoints();
    while (at(Cells.getEndCell()) != null) {
      assertNotNull(controller.makeMove(SolitairePieceMove.deal()));
    }
    // The waste must still hold cards, or there would be nothing to turn over.
    assertFalse(game.isEmptyDeck());
    // The next deal turns the waste over into the stock again and draws from it.
    assertNotNull(controller.makeMove(SolitairePieceMove.deal()));
    assertTrue(at(Cells.getEndCell()).isBack());
    return points - game.getPoints();
  }

  @Test
  public void recyclingTheWasteCostsTenPointsInOneCardAndFiveInThreeCardDraw() {
    // These one-card moves earn 15 points (+5 waste to tableau, +10 waste to foundation), enough
    // to pay the 10-point recycle.
    assertEquals(10, recyclePenalty(AIDifficulty.EASY, "d d d w-1-7 d d d w-1-f1"));
    assertEquals(5, recyclePenalty(AIDifficulty.MEDIUM, "d w-1-7 d w-1-f2 d 3-1-f2"));
  }

  @Test
  public void movesFollowTheTableauAndFoundationRules() {
    start(game, controller, AIDifficulty.EASY);
    // Pile 1 holds 10C, pile 3 2C and pile 7 KS on top.
    assertNull(controller.makeMove(SolitairePieceMove.move(7, 1, 1)));
    assertNull(controller.makeMove(SolitairePieceMove.move(3, 1, 3)));
    assertNull(controller.makeMove(SolitairePieceMove.move(2, 2, 1)));
    assertNull(controller.makeMove(SolitairePieceMove.move(3, 1, SolitairePieceMove.foundationPile(1))));
    assertNull(controller.makeMove(SolitairePieceMove.moveFromWaste(1)));
    assertNull(controller.makeMove(SolitairePieceMove.move(SolitairePieceMove.foundationPile(1), 1, 1)));

    play(controller, "d d d");
    // After three one-card deals, the third card drawn sits in waste slot 1.
    assertEquals(Card.of(Suit.HEART, 12), at(Cells.reserveCell(1)));
    assertNull(controller.makeMove(SolitairePieceMove.moveFromWaste(1)));
    // A red queen goes onto the black king: +5 for a waste card played to the tableau.
    play(controller, "w-1-7");
    assertEquals(5, game.getPoints());
    play(controller, "d d d");
    // The ace of clubs may start any empty foundation; the two of clubs may not start another.
    play(controller, "w-1-f1");
    // 5 + 10 for the waste card sent to a foundation gives 15.
    assertEquals(15, game.getPoints());
    assertNull(controller.makeMove(SolitairePieceMove.move(3, 1, SolitairePieceMove.foundationPile(2))));
    // The two of clubs follows on the ace, and the hidden card below it turns over (+10, +5).
    play(controller, "3-1-f1");
    // 15 + 10 for the card sent to a foundation + 5 for turning the hidden card gives 30.
    assertEquals(30, game.getPoints());
    // The turned card is now the top of pile 3, with nothing below it.
    assertFalse(at(Cells.cellAt(3, 2)).isBack());
    assertNull(at(Cells.cellAt(3, 3)));
  }

  @Test
  public void undoRestoresTheLastPositionForAPenalty() {
    start(game, controller, AIDifficulty.EASY);
    // With no moves made, neither the undo move nor undoMove has anything to take back.
    assertNull(controller.makeMove(SolitairePieceMove.undo()));
    assertFalse(controller.undoMove());

    // The same opening as the rules test, ending at 15 points.
    play(controller, "d d d w-1-7 d d d w-1-f1");
    List<Card> before = cards(controller.getState());
    play(controller, "3-1-f1");
    int size = controller.getMoves().size();
    // Asking whether the game is over must not take anything back.
    assertFalse(controller.isOver());
    assertEquals(size, controller.getMoves().size());

    // Points were 15 before the last move and 30 after it; the lower, 15, minus 10 gives 5.
    assertNotNull(controller.makeMove(SolitairePieceMove.undo()));
    assertEquals(before, cards(controller.getState()));
    // The points drop to the lower of both positions, minus 10.
    assertEquals(5, game.getPoints());
    // The undo is recorded as a move of its own rather than removing the earlier entry.
    assertEquals(size + 1, controller.getMoves().size());
    assertTrue(controller.getMoves().get(size).isUndo());

    // undoMove steps back further than the undo move did: afterwards foundation 1 is empty and the
    // points read 0.
    assertTrue(controller.undoMove());
    assertNull(at(Cells.topCell(1)));
    assertEquals(0, game.getPoints());
  }

  @Test
  public void scriptedGameIsLegalAndAutoCompletesToAWin() {
    start(game, controller, AIDifficulty.MEDIUM);
    assertFalse(game.isAutoWinAvailable());
    // The batches are joined with single spaces, as play requires.
    play(controller, SCRIPT[0] + " " + SCRIPT[1] + " " + SCRIPT[2]);
    // Stock and waste are used up and every card lies face up.
    assertTrue(game.isAutoWinAvailable());
    // Taking a card back down from a foundation costs 15 points.
    int points = game.getPoints();
    play(controller, "f4-1-4");
    assertEquals(points - 15, game.getPoints());
    // The first token of the last batch was played on its own above to measure the penalty, so it
    // is cut off together with its trailing space.
    play(controller, SCRIPT[3].substring("f4-1-4 ".length()));
    assertTrue(game.isAutoWinAvailable());
    // Although auto-win is available, the status is not active before the auto-win move is made.
    assertFalse(controller.getGameStatus().isActive());

    // The auto-win move returns a BoardUpdate carrying the moves it made; afterwards each
    // foundation is topped by a king and every tableau pile is empty.
    BoardUpdate update = (BoardUpdate) controller.makeMove(SolitairePieceMove.autowin());
    assertTrue(update.update.hasMoves());
    for (int slot = 1; slot <= 4; slot++) {
      assertEquals(13, at(Cells.topCell(slot)).rank);
    }
    for (int pile = 1; pile <= 7; pile++) {
      assertNull(at(Cells.cellAt(pile, 1)));
    }
    assertTrue(controller.getGameStatus().isActive());
    assertTrue(controller.isOver());
    // Once the game is over, even a deal is refused.
    assertNull(controller.makeMove(SolitairePieceMove.deal()));
  }
}
