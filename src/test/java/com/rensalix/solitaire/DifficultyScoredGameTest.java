/*
 * A DifficultyScoredGame is hooked to the event bus, and ended games are played through it. The
 * constructed object is not kept, so scores change only through how it reacts to the
 * TwoPlayerGameEndedEvent posted on events. finish plays a move string, places a session with the
 * given game id in the holder, and posts the end. Dynamic proxies back the game services and the
 * flag store with the scores map and the flags set, so the assertions read exactly what was
 * submitted.
 */
package com.rensalix.solitaire;

import static org.junit.Assert.assertEquals;

import com.rensalix.cards.ShuffledDeckProvider;
import com.rensalix.engine.DifficultyHolder;
import com.rensalix.events.EventBusImpl;
import com.rensalix.events.GameEvent;
import com.rensalix.events.TwoPlayerGameEndedEvent;
import com.rensalix.gameservices.GameServices;
import com.rensalix.leaderboard.GameMode;
import com.rensalix.log.LoggerFactoryImpl;
import com.rensalix.player.IdlePlayer;
import com.rensalix.player2.Player;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.session.GameSession;
import com.rensalix.session.SessionHolder;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import persistence.FlagStore;

/**
 * A finished game's points are kept per draw mode, and added once to the total, three-fold for
 * the three-card draw.
 */
public class DifficultyScoredGameTest {

  final Map<GameMode, Long> scores = new HashMap<>();
  final Set<String> flags = new HashSet<>();
  final SessionHolder sessions = new SessionHolder();
  final EventBusImpl<GameEvent> events = new EventBusImpl<>();

  final ShuffledDeckProvider deckProvider = new ShuffledDeckProvider();
  final SolitaireGame game = new SolitaireGame(SolitaireRulesTest.seedList(deckProvider), deckProvider);
  final SolitaireController controller = new SolitaireController(new LoggerFactoryImpl(), game);

  private void finish(String gameId, AIDifficulty difficulty, String moves) throws Exception {
    SolitaireRulesTest.start(game, controller, difficulty);
    SolitaireRulesTest.play(controller, moves);
    TwoPlayerBoardGameSettings settings = SolitaireRulesTest.settings(difficulty);
    // SessionHolder's private session field is set by reflection so the ended game carries the
    // given gameId, which the scorer keys its once-only total on.
    Field session = SessionHolder.class.getDeclaredField("session");
    session.setAccessible(true);
    session.set(sessions, new GameSession(gameId, settings,
        new IdlePlayer(GameSide.FIRST, gameId), new IdlePlayer(GameSide.SECOND, gameId)));
    // The FIRST side is reported as the winner, and settings repeat the difficulty the game was
    // started with.
    events.post(new TwoPlayerGameEndedEvent(settings, Player.of(GameSide.FIRST)));
  }

  /**
   * submitScore stores args[1] under the mode, and every other call returns the stored score for
   * args[0] or 0, so each method is expected to take a GameMode first.
   */
  private GameServices services() {
    return (GameServices) Proxy.newProxyInstance(GameServices.class.getClassLoader(),
        new Class<?>[] {GameServices.class}, (proxy, method, args) -> {
          if (method.getName().equals("submitScore")) {
            scores.put((GameMode) args[0], (Long) args[1]);
            return null;
          }
          return scores.getOrDefault((GameMode) args[0], 0L);
        });
  }

  /**
   * hasKey reads the set, and any other call adds the key and returns whether it was new.
   */
  private FlagStore flagStore() {
    return (FlagStore) Proxy.newProxyInstance(FlagStore.class.getClassLoader(),
        new Class<?>[] {FlagStore.class}, (proxy, method, args) -> method.getName().equals("hasKey")
            ? flags.contains((String) args[0]) : flags.add((String) args[0]));
  }

  @Test
  public void finishedGamesScorePerDrawModeAndOnceIntoTheTotal() throws Exception {
    // The holder lists EASY and MEDIUM, the two difficulties the games below are played at.
    new DifficultyScoredGame(new LoggerFactoryImpl(), services(), flagStore(), sessions, events, game,
        new DifficultyHolder(Arrays.asList(AIDifficulty.EASY, AIDifficulty.MEDIUM)));
    // An EASY game of three deals and one move scores 5; with weight 1 the total also becomes 5.
    finish("one", AIDifficulty.EASY, "d d d w-1-7");
    assertEquals(Long.valueOf(5), scores.get(GameMode.of("EASY")));
    assertEquals(Long.valueOf(5), scores.get(GameMode.SINGLE));
    // The same game ending again adds nothing more to the total.
    events.post(new TwoPlayerGameEndedEvent(SolitaireRulesTest.settings(AIDifficulty.EASY),
        Player.of(GameSide.FIRST)));
    assertEquals(Long.valueOf(5), scores.get(GameMode.SINGLE));

    // A MEDIUM game scores 30, and the three-card draw adds it three-fold to the total: 5 + 3 × 30
    // = 95, while the EASY score stays 5.
    finish("three", AIDifficulty.MEDIUM, "d w-1-7 d w-1-f2 d 3-1-f2");
    assertEquals(Long.valueOf(30), scores.get(GameMode.of("MEDIUM")));
    assertEquals(Long.valueOf(5 + 3 * 30), scores.get(GameMode.SINGLE));
    assertEquals(Long.valueOf(5), scores.get(GameMode.of("EASY")));
  }
}
