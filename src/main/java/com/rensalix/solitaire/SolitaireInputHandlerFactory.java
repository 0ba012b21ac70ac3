/*
 * Dependency factory for SolitaireInputHandler. The constructor stores five providers, and each
 * get() resolves all five and hands them positionally to a new handler. No handler is kept between
 * calls.
 */
package com.rensalix.solitaire;

import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.cards.Card;
import com.rensalix.session.MoveSubmitter;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.flow.GameScreen;
import com.rensalix.util.lazy.Lazy;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SolitaireInputHandler, resolving each provider on every
 * call.
 */
public final class SolitaireInputHandlerFactory implements Factory {
  private final Provider<MoveSubmitter<Card, SolitairePieceMove>> moveSubmitterProvider;
  private final Provider<SolitaireModel> modelProvider;
  private final Provider<BoardPresenter> presenterProvider;
  private final Provider<EventBus<GameEvent>> eventBusProvider;
  private final Provider<Lazy<GameScreen>> gameProvider;
  
  /**
   * Factory is implemented raw, so get() returns Object and callers need a cast to
   * SolitaireInputHandler.
   */
  @Override
  public final Object get() {
    // The argument order must match the handler's constructor: move submitter, model, presenter,
    // event bus, then the Lazy game screen.
    return new SolitaireInputHandler(moveSubmitterProvider
    		.get(), modelProvider.get(), presenterProvider.get(), eventBusProvider.get(), gameProvider.get());
  }

  public SolitaireInputHandlerFactory(Provider<MoveSubmitter<Card, SolitairePieceMove>> moveSubmitterProvider, Provider<SolitaireModel> modelProvider, Provider<BoardPresenter> presenterProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<Lazy<GameScreen>> gameProvider) {
    this.moveSubmitterProvider = moveSubmitterProvider;
    this.modelProvider = modelProvider;
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
    this.gameProvider = gameProvider;
  }
}
