/*
 * Builds the real session classes by hand, wired together the way the object graph wires them,
 * around a seeded solitaire deal. In-memory maps and sets back the byte, flag and score stores,
 * and a bus listener records every game event. Each test drives loader and turns, then inspects
 * holder, engine, clock and those collections. The tests cover start, legal and refused moves with
 * autosave, end of game with a single score write, and saving and restoring.
 */
package com.rensalix.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.MoreExecutors;
import com.rensalix.ai3.AiController;
import com.rensalix.board.Board;
import com.rensalix.cards.Card;
import com.rensalix.cards.ShuffledDeckProvider;
import com.rensalix.clock.Poster;
import com.rensalix.clock.TimeControl;
import com.rensalix.events.Event;
import com.rensalix.events.EventBusImpl;
import com.rensalix.events.GameEvent;
import com.rensalix.events.TwoPlayerGameEndedEvent;
import com.rensalix.gameservices.ScoreStore;
import com.rensalix.leaderboard.GameMode;
import com.rensalix.log.LoggerFactory;
import com.rensalix.log.LoggerFactoryImpl;
import com.rensalix.player.AiPlayer;
import com.rensalix.player.IdlePlayer;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.solitaire.ProvideBuilderFactory;
import com.rensalix.solitaire.SolitaireController;
import com.rensalix.solitaire.SolitaireGame;
import com.rensalix.solitaire.SolitaireModule;
import com.rensalix.solitaire.SolitaireMoveCodec;
import com.rensalix.util.lazy.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;

import persistence.ByteStore;
import persistence.FlagStore;
import persistence.StatePersister;
import state.StateHolder;

/**
 * The session jobs (start, move, undo, end with score, save and restore) through the session
 * classes joined as the object graph joins them, playing solitaire.
 */
public final class SessionJobsTest {
  /**
   * The human plays FIRST at MEDIUM with no time limit.
   */
  private static final TwoPlayerBoardGameSettings ONE_PLAYER =
      TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.TIME_INF);

  /**
   * Stores bytes under their keys; the persister writes the autosave here.
   */
  private final Map<String, byte[]> saved = new HashMap<>();
  /**
   * Holds the flags set through the FlagStore, for example "store_judged_game-7" once that game
   * has been scored.
   */
  private final Set<String> flags = new HashSet<>();
  private final Map<GameMode, Long> bestScores = new HashMap<>();
  /**
   * Records each score write so a test can count them; bestScores keeps only the latest value per
   * mode.
   */
  private final List<GameMode> scoreWrites = new ArrayList<>();
  private final List<GameEvent> events = new ArrayList<>();

  private ShuffledDeckProvider decks;
  private SolitaireController engine;
  private SessionHolder holder;
  private Lazy<TimeControl> clock;
  private GameStateSerializer<Card, Cell, Dimension, SolitairePieceMove> serializer;
  private StatePersister<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>> persister;
  private GameEventHandler<Card, Cell, Dimension, SolitairePieceMove> turns;
  private GameController<Card, Cell, Dimension, SolitairePieceMove> controller;
  private GameLoader<Card, Cell, Dimension, SolitairePieceMove> loader;

  @Before
  public void setUp() {
    LoggerFactory log = new LoggerFactoryImpl();
    decks = new ShuffledDeckProvider();
    // A fixed seed makes the deal repeatable, and savedGameRestoresTheSameState switches to 99 to
    // get a different one.
    decks.setSeed(1726L);
    SolitaireGame game = new SolitaireGame(decks, decks);
    engine = new SolitaireController(log, game);
    holder = new SessionHolder();
    PlayerView<Card, Cell, Dimension, SolitairePieceMove> view = new PlayerView<>(holder, engine);
    clock = new Lazy<>();
    Lazy<AiController> ai = new Lazy<>();
    // The AI controller does nothing, so no AI move is ever made and only the moves the test
    // applies change the board.
    ai.setValue(new AiController() {
      @Override public void setDifficulty(AIDifficulty difficulty) {}
      @Override public void start() {}
      @Override public void stop() {}
      @Override public void reset() {}
    });
    ScoreStore scores = new ScoreStore() {
      @Override public long get(GameMode mode) {
        return bestScores.getOrDefault(mode, 0L);
      }

      // Every write is recorded, even one that stores the same value again.
      @Override public void set(GameMode mode, long score) {
        scoreWrites.add(mode);
        bestScores.put(mode, score);
      }
    };
    FlagStore judged = new FlagStore() {
      // setFlag and removeKey report success whether or not the set changed.
      @Override public boolean setFlag(String key) { return flags.add(key) || true; }
      @Override public boolean removeKey(String key) { return flags.remove(key) || true; }
      @Override public boolean hasKey(String key) { return flags.contains(key); }
    };
    ByteStore bytes = new ByteStore() {
      @Override public boolean saveBytes(String key, byte[] data) {
        saved.put(key, data);
        return true;
      }

      @Override public byte[] loadBytes(String key) {
        return saved.get(key);
      }
    };
    PlayerFactory<SolitairePieceMove> players = new PlayerFactory<>(holder, null, null,
        new AiPlayer.AiPlayerConfig<>(log, Executors.newSingleThreadExecutor(), MoreExecutors.directExecutor(), () -> null),
        view, scores);
    GameCoordinator<SolitairePieceMove> coordinator = new GameCoordinator<>(players, holder, view, clock, ai,
        new DefaultAIDifficultyRenderingConfigurator());
    EventBusImpl<GameEvent> bus = new EventBusImpl<>();
    bus.subscribe(events::add);
    GameContext context = new GameContext(log, scores, null, judged, holder, new GameContext.ScoringOptions(true));
    GameEndHandler<Card, Cell, Dimension, SolitairePieceMove> ending =
        new GameEndHandler<>(engine, coordinator, context, clock, bus, holder);
    // The poster drops every runnable, so nothing scheduled through it runs in these tests.
    Poster poster = new Poster() {
      @Override public void post(Runnable runnable) {}
      @Override public void postDelayed(Runnable runnable, float delaySeconds) {}
    };
    controller = new GameController<>(log, poster, coordinator, ending, view, clock, game);
    SessionPresenter<SolitairePieceMove> presenter = new SessionPresenter<>(coordinator, bus);
    // A single codec is shared by the serializer and the persister, so bytes from either can be
    // read back by the other's load path.
    StateHolder<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>> codec =
        new ProvideBuilderFactory(new SolitaireModule()).get();
    SolitaireMoveCodec moveCodec = new SolitaireMoveCodec();
    serializer = new GameStateSerializer<>(log, holder, engine, clock, codec, moveCodec);
    persister = new StatePersister<>(log, codec, bytes);
    SessionBundle<Card, Cell, Dimension, SolitairePieceMove> bundle =
        new SessionBundle<>(serializer, persister, () -> "Solitaire");
    // The bundle gives turns the serializer and persister it needs to write the autosave after
    // each move.
    turns = new GameEventHandler<>(engine, players, clock, coordinator, holder, bundle, ending, view,
        new DefaultMoveHandler<>(), () -> null);
    loader = new GameLoader<>(log, engine, persister, players, clock, serializer, turns, controller, holder,
        ending, presenter, moveCodec);
  }

  /**
   * Lists the piece on each cell in the board's dimension order, so two lists are equal only when
   * every cell holds an equal piece.
   */
  private static List<Card> pieces(Board<Card, Cell, Dimension> board) {
    List<Card> pieces = new ArrayList<>();
    for (Cell cell : board.getDimension()) {
      pieces.add(board.getPiece(cell));
    }
    return pieces;
  }

  /** Plays a deal from the stock and hands the turn on, as the move dispatcher does. */
  private void deal() {
    assertNotNull(turns.applyMove(SolitairePieceMove.deal()));
    turns.reset();
  }

  @Test
  public void startGameDealsAFreshGameAndStartsTheClock() {
    loader.startGame(ONE_PLAYER, "game-1", null, true);

    GameSession session = holder.getSession();
    assertEquals("game-1", session.id);
    // The human side sits in an idle player, the other side is the AI.
    assertTrue(session.firstPlayer instanceof IdlePlayer);
    assertTrue(session.secondPlayer instanceof AiPlayer);
    assertNotNull(session.sessionId);
    assertTrue(clock.getValue().running);
    assertFalse(engine.isOver());
    // A fresh game holds a single move, the initial deck.
    assertEquals(1, engine.getMoves().size());
    assertTrue(engine.getMoves().get(0).isInitialDeck());
  }

  @Test
  public void legalMoveIsTakenAndAutosavedIllegalMoveIsRefused() {
    loader.startGame(ONE_PLAYER, "game-1", null, true);
    String turn = holder.getSession().sessionId;

    deal();
    assertEquals(2, engine.getMoves().size());
    // After a legal move an autosave can be loaded back under the key "autosave".
    assertNotNull(persister.load("autosave"));
    assertFalse(turn.equals(holder.getSession().sessionId));

    List<Card> before = pieces(engine.getState());
    // A pile onto itself is never legal.
    assertNull(turns.applyMove(SolitairePieceMove.move(1, 1, 1)));
    assertEquals(2, engine.getMoves().size());
    assertEquals(before, pieces(engine.getState()));
  }

  @Test
  public void gameEndsWithOutcomeAndScoresOncePerGame() {
    TwoPlayerBoardGameSettings timed =
        TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.TIME_1);
    loader.startGame(timed, "game-7", null, true);
    bestScores.put(GameMode.SINGLE, 42L);

    // The AI side runs out of time, so the human side wins.
    clock.getValue().timeProfile.surrenderForSide(GameSide.SECOND);
    controller.onTimeout();

    TwoPlayerGameEndedEvent ended = null;
    // If several end events were posted, the last one is the one checked.
    for (Event event : events) {
      if (event instanceof TwoPlayerGameEndedEvent) {
        ended = (TwoPlayerGameEndedEvent) event;
      }
    }
    assertNotNull(ended);
    assertEquals(GameSide.FIRST, ended.result.side);
    assertFalse(clock.getValue().running);
    // The game id goes into the flag key, and this flag is what stops the second timeout from
    // scoring again.
    assertTrue(flags.contains("store_judged_game-7"));
    assertEquals(1, scoreWrites.size());
    assertEquals(GameMode.SINGLE, scoreWrites.get(0));
    assertEquals(42L, (long) bestScores.get(GameMode.SINGLE));

    // The same game id is never scored twice.
    controller.onTimeout();
    assertEquals(1, scoreWrites.size());
  }

  @Test
  public void savedGameRestoresTheSameState() {
    loader.startGame(ONE_PLAYER, "game-1", null, true);
    deal();
    deal();
    // Three moves (initial, deal, deal) become two after the undo and three again after the next
    // deal, so the save includes an undone move.
    assertTrue(engine.undoMove());
    deal();
    List<SolitairePieceMove> moves = new ArrayList<>(engine.getMoves());
    List<Card> board = pieces(engine.getState());
    // Serializes the session as it stands now: game-1 with its move list and board.
    byte[] data = serializer.getData();

    decks.setSeed(99L);
    loader.startGame(ONE_PLAYER, "game-2", null, true);
    // The new seed gives game-2 a different board, so the restore below is seen to change the
    // state.
    assertFalse(board.equals(pieces(engine.getState())));

    // Restoring replaces game-2 with game-1's id, its move count and its board.
    assertTrue(loader.restoreGame(serializer.deserialize(data), null));
    assertEquals("game-1", holder.getSession().id);
    assertEquals(moves.size(), engine.getMoves().size());
    assertEquals(board, pieces(engine.getState()));

    // The autosave written after the last move restores the same game too.
    assertTrue(loader.restoreGame(persister.load("autosave"), null));
    assertEquals(board, pieces(engine.getState()));
  }

  @Test
  public void brokenSaveIsRefusedAndTheGameGoesOn() {
    loader.startGame(ONE_PLAYER, "game-1", null, true);
    deal();
    List<Card> board = pieces(engine.getState());

    // Bytes that are not a saved game deserialize to null, and a key that was never written loads
    // as null; neither touches the running session.
    assertNull(serializer.deserialize("not a saved game".getBytes()));
    assertNull(persister.load("slot-3"));
    assertEquals("game-1", holder.getSession().id);
    assertEquals(board, pieces(engine.getState()));
  }
}
