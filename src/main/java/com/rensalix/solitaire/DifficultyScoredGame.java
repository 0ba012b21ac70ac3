/*
 * Extends AiTimeStore to store end-of-game points per AI difficulty. The constructor subscribes to
 * TwoPlayerGameEndedEvent on the event bus and passes the event's difficulty and the model's
 * points to recordTime. judge gives the base class a per-difficulty scaling of a stored value.
 */
package com.rensalix.solitaire;

import com.rensalix.ai2.AiTimeStore;
import com.rensalix.engine.DifficultyHolder;
import com.rensalix.events.ClassFilteredHandlerSubscriber;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.TwoPlayerGameEndedEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.session.SessionHolder;
import com.rensalix.gameservices.GameServices;
import com.rensalix.util.function.Consumer;
import persistence.FlagStore;

/**
 * Records the finished game's score, taken from game.getPoints, under the difficulty of the ended
 * game, scaled by a per-difficulty multiplier.
 */
public final class DifficultyScoredGame extends AiTimeStore {

  /**
   * Indexed by AIDifficulty ordinal: ordinal 0 keeps the value and ordinal 1 triples it. Only
   * these two ordinals have an entry.
   */
  private static long[] DIFFICULTY_MULTIPLIERS = {1, 3};

  private final EventBus<GameEvent> eventBus;
  private final SolitaireModel game;

  public DifficultyScoredGame(LoggerFactory loggerFactory, GameServices gameServices,
      FlagStore flagStore, SessionHolder sessionHolder, EventBus<GameEvent> eventBus, SolitaireModel game,
      DifficultyHolder difficultyHolder) {
    super(loggerFactory, gameServices, flagStore, sessionHolder, difficultyHolder);
    this.eventBus = eventBus;
    this.game = game;
    // Points are read from the game when the event arrives, not when this object is built.
    Consumer<TwoPlayerGameEndedEvent> onGameEnded =
        event -> recordTime(event.settings.getDifficulty(), game.getPoints());
    this.eventBus.subscribe(new ClassFilteredHandlerSubscriber(
        TwoPlayerGameEndedEvent.class,
        onGameEnded
    ));
  }

  @Override
  public final String getKey() {
    return "M";
  }

  @Override
  public final long judge(AIDifficulty difficulty, long time) {
    // For example, ordinal 1 with a time of 200 gives 600.
    return DIFFICULTY_MULTIPLIERS[difficulty.ordinal()] * time;
  }
}
