/*
 * Turns an incoming link string into a deferred one-player game start. write parses the link,
 * takes a difficulty and a seed from its query, and hands an OpenLinkRunnable to the executor. The
 * package-visible fields let that runnable and StartOnePlayerGameRunnable reach the game screen,
 * the model and the UI bus. Bad URI syntax or a non-numeric seed is logged rather than thrown.
 */
package com.rensalix.solitaire;

import com.rensalix.events.EventBus;
import com.rensalix.events.UiEvent;
import com.rensalix.flow.GameScreen;
import com.rensalix.text.sink.StringSink;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.util.lazy.Lazy;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.Executor;

public final class LinkOpenHandler implements StringSink {
  private final Logger log;
  final Lazy<GameScreen> game;
  final SolitaireModel model;
  final EventBus<UiEvent> eventBus;
  private final Executor executor;
  
  @Override
  public final void write(final String link) {
    try {
      URI uri = new URI(link);
      // This is a suffix test on the path. A link whose path is null or ends some other way is
      // ignored without logging.
      if (uri.getPath() != null && uri.getPath().endsWith("open")) {
        String query = uri.getQuery();
        // The first query character selects the difficulty, the rest is a number.
        if (query != null && query.length() >= 2) {
          AIDifficulty difficulty;
          // Only a leading '3' selects MEDIUM, and '1', '2' or any other character gives EASY, so
          // "112" is EASY with seed 12.
          if (query.charAt(0) == '3') {
            difficulty = AIDifficulty.MEDIUM;
          } else {
            difficulty = AIDifficulty.EASY;
          }
          // For example "312" gives MEDIUM with seed 12. A non-numeric rest throws
          // NumberFormatException, which is caught and logged below.
          int seed = Integer.parseInt(query.substring(1));
          // The start is handed to the executor rather than run on the calling thread.
          executor.execute(OpenLinkRunnable.create(this, seed, difficulty));
        }
      }
    } catch (URISyntaxException | NumberFormatException e) {
      log.log("Link opened failed %s", link);
    }
  }

  public LinkOpenHandler(LoggerFactory appFactory, Lazy<GameScreen> game, SolitaireModel model, EventBus<UiEvent> eventBus, Executor executor)
  {
    this.log = appFactory.getLogger(getClass());
    this.game = game;
    this.model = model;
    this.eventBus = eventBus;
    this.executor = executor;
  }
}
