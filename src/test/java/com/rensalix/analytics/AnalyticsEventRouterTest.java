/*
 * Checks how AnalyticsEventRouter turns game events into hits through GoogleAnalyticsLogger. Each
 * test sends events to the router and reads back the hits the tracker recorded, comparing hit
 * type, category, action and value. Some events give no hit, most give one and a new online game
 * gives two, so tests check counts as well as contents.
 */
package com.rensalix.analytics;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.analytics.c_2;
import com.google.android.gms.analytics.f;
import com.rensalix.events.GameExceptionEvent;
import com.rensalix.events.HouseAdsClickedEvent;
import com.rensalix.events.NewGameEvent;
import com.rensalix.events.NewOnlineGameEvent;
import com.rensalix.events.ScoreSubmittedEvent;
import com.rensalix.events.ShowLeaderboardEvent;
import com.rensalix.events.TwoPlayerGameEndedEvent;
import com.rensalix.leaderboard.GameMode;
import com.rensalix.log.LoggerFactoryImpl;
import com.rensalix.player2.Player;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * Game events reach the analytics tracker through the router and the Google Analytics logger.
 */
public class AnalyticsEventRouterTest {
  private f tracker;
  private AnalyticsEventRouter router;

  @Before
  public void setUp() {
    // A new tracker per test; the logger is handed this same object, so hits() sees exactly what
    // the router sent.
    tracker = c_2.a((android.content.Context) null).a("UA-00000000-1");
    router = new AnalyticsEventRouter(new GoogleAnalyticsLogger(new LoggerFactoryImpl(), tracker));
  }

  private List<Map<String, String>> hits() {
    return tracker.getSentHits();
  }

  /**
   * The value is compared as a string, and null means the hit carries no value.
   */
  private void assertEvent(Map<String, String> hit, String category, String action, String value) {
    assertEquals("event", hit.get("hitType"));
    assertEquals(category, hit.get("category"));
    assertEquals(action, hit.get("action"));
    assertEquals(value, hit.get("value"));
  }

  @Test
  public void newGameIsSentAsGameEvent() {
    router.onEvent(new NewGameEvent());

    assertEquals(1, hits().size());
    assertEvent(hits().get(0), "game_events", "new_game", null);
    // The hit carries the tracking id the tracker was created with in setUp.
    assertEquals("UA-00000000-1", hits().get(0).get("trackingId"));
  }

  @Test
  public void clicksAreSentAsUiEventsAndLeaderboardsNamed() {
    router.onEvent(new HouseAdsClickedEvent());
    router.onEvent(new ShowLeaderboardEvent(GameMode.SINGLE));

    assertEvent(hits().get(0), "ui_events", "house_ads_clicked", null);
    // The leaderboard action ends with the game mode's string form.
    assertEvent(hits().get(1), "ui_events", "show_leaderboard_" + GameMode.SINGLE, null);
  }

  @Test
  public void scoreAndOnlineGameCarryTheirValues() {
    router.onEvent(new ScoreSubmittedEvent(GameMode.SINGLE, 1234L));
    router.onEvent(new NewOnlineGameEvent(7));
    // Each of these gives two hits: a plain new_online_game, then one naming whether auto-matching
    // was used, with the count as value for 7 and no value for 0.
    router.onEvent(new NewOnlineGameEvent(0));

    assertEquals(5, hits().size());
    assertEvent(hits().get(0), "game_events", "score_submitted_" + GameMode.SINGLE, "1234");
    assertEvent(hits().get(1), "game_events", "new_online_game", null);
    assertEvent(hits().get(2), "game_events", "new_online_game_with_auto_matching", "7");
    assertEvent(hits().get(3), "game_events", "new_online_game", null);
    assertEvent(hits().get(4), "game_events", "new_online_game_without_auto_matching", null);
  }

  @Test
  public void endedGamesAreNamedFromTheWinnersSide() {
    TwoPlayerBoardGameSettings onePlayer =
        TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.HARD, TimeConstraints.TIME_INF);

    // With the one-player settings built on FIRST, a FIRST winner reads as won_AI and a SECOND
    // winner as lost_to_AI, both ending with the difficulty.
    router.onEvent(new TwoPlayerGameEndedEvent(onePlayer, Player.of(GameSide.FIRST)));
    router.onEvent(new TwoPlayerGameEndedEvent(onePlayer, Player.of(GameSide.SECOND)));
    // A two-player game is reported as finished whichever side won.
    router.onEvent(new TwoPlayerGameEndedEvent(
        TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.TIME_INF), Player.of(GameSide.SECOND)));
    // No winner sends nothing, which is why four events give three hits.
    router.onEvent(new TwoPlayerGameEndedEvent(onePlayer, Player.none()));

    assertEquals(3, hits().size());
    assertEvent(hits().get(0), "game_events", "won_AI_" + AIDifficulty.HARD, null);
    assertEvent(hits().get(1), "game_events", "lost_to_AI_" + AIDifficulty.HARD, null);
    assertEvent(hits().get(2), "game_events", "finish_two_player_game", null);
  }

  @Test
  public void gameExceptionIsSentAsNonFatalException() {
    // The description joins the action and the exception's message, and fatal goes out as 0 for a
    // non-fatal exception.
    router.onEvent(new GameExceptionEvent("load", new IllegalStateException("broken save")));

    Map<String, String> hit = hits().get(0);
    assertEquals("exception", hit.get("hitType"));
    assertEquals("load. Message: broken save", hit.get("description"));
    assertEquals("0", hit.get("fatal"));
    assertEquals(1, hits().size());
  }
}
