/*
 * Shares a MEDIUM deal and opens the shared link in a second, separately built game. ShareRunnable
 * posts a GameSharingEvent and hands text holding the link to the sharing callback.
 * LinkOpenHandler parses written links, ignores ones it cannot use, and waits for a UI event
 * before it starts a deal on the proxied GameScreen. That screen records the settings and starts
 * them on the second controller, so the two boards can be compared card for card.
 */
package com.rensalix.solitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rensalix.cards.ShuffledDeckProvider;
import com.rensalix.events.EventBusImpl;
import com.rensalix.events.GameEvent;
import com.rensalix.events.GameSharingEvent;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UiEventDefault;
import com.rensalix.flow.GameScreen;
import com.rensalix.log.LoggerFactoryImpl;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.util.lazy.Lazy;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Sharing a deal as a link that opens the same deal.
 */
public class SolitaireLinkTest {

  final ShuffledDeckProvider deckProvider = new ShuffledDeckProvider();
  final SolitaireGame game = new SolitaireGame(SolitaireRulesTest.seedList(deckProvider), deckProvider);
  final SolitaireController controller = new SolitaireController(new LoggerFactoryImpl(), game);

  @Test
  public void sharedLinkOpensTheSameDealOnce() {
    SolitaireRulesTest.start(game, controller, AIDifficulty.MEDIUM);
    EventBusImpl<GameEvent> gameEvents = new EventBusImpl<>();
    List<GameEvent> posted = new ArrayList<>();
    gameEvents.subscribe(posted::add);
    String[] shared = new String[1];
    // The sharing callback keeps the text in shared[0], because a lambda cannot assign a local
    // variable.
    ShareRunnable.create(new GameContext(gameEvents, text -> shared[0] = text, game)).run();
    assertTrue(posted.get(0) instanceof GameSharingEvent);
    assertTrue(shared[0], shared[0].endsWith("/solitaire/open?31726"));
    // Any text before the link is cut off, so the handler is given the bare URL.
    String link = shared[0].substring(shared[0].indexOf("http"));

    ShuffledDeckProvider otherDecks = new ShuffledDeckProvider();
    SolitaireGame opened = new SolitaireGame(SolitaireRulesTest.seedList(otherDecks), otherDecks);
    SolitaireController openedController = new SolitaireController(new LoggerFactoryImpl(), opened);
    List<TwoPlayerBoardGameSettings> started = new ArrayList<>();
    Lazy<GameScreen> screen = new Lazy<>();
    // Only startWithSettings acts; every other screen call returns null.
    screen.setValue((GameScreen) Proxy.newProxyInstance(GameScreen.class.getClassLoader(),
        new Class<?>[] {GameScreen.class}, (proxy, method, args) -> {
          if (method.getName().equals("startWithSettings")) {
            started.add((TwoPlayerBoardGameSettings) args[0]);
            openedController.startGame((TwoPlayerBoardGameSettings) args[0], false);
          }
          return null;
        }));
    EventBusImpl<UiEvent> uiEvents = new EventBusImpl<>();
    LinkOpenHandler handler =
        new LinkOpenHandler(new LoggerFactoryImpl(), screen, opened, uiEvents, Runnable::run);

    // Neither a "rate" path nor a malformed "open?3x" starts anything, so only the real link
    // counts toward started.
    handler.write("http://games.example/solitaire/rate?31726");
    handler.write("http://games.example/solitaire/open?3x");
    handler.write(link);
    // The deal starts once the screen is up, and only once.
    assertTrue(started.isEmpty());
    // The sticky event marks the screen as up and lets the waiting deal start; the plain event
    // after it does not start a second one.
    uiEvents.postSticky(new UiEventDefault());
    uiEvents.post(new UiEventDefault());
    assertEquals(1, started.size());
    assertEquals(AIDifficulty.MEDIUM, started.get(0).getDifficulty());
    // The opened game takes the link's label as its own.
    assertEquals("31726", opened.getStateLabel());
    // The same label yields the same cards on both boards.
    assertEquals(SolitaireRulesTest.cards(controller.getState()),
        SolitaireRulesTest.cards(openedController.getState()));

    // A "1" link opens the one-card draw of its deal.
    handler.write("http://games.example/solitaire/open?1726");
    // The sticky UI event is still on the bus, so this link starts its deal at once, with no
    // further event.
    assertEquals(AIDifficulty.EASY, started.get(1).getDifficulty());
    assertEquals("1726", opened.getStateLabel());
  }
}
