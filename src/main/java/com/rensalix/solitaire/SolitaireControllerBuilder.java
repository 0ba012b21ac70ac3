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
 * Despite its name, this factory builds a SolitaireInputHandler, resolving each provider on every
 * call.
 */
public final class SolitaireControllerBuilder implements Factory {
  private final Provider<MoveSubmitter<Card, SolitairePieceMove>> stateProvider;
  private final Provider<SolitaireModel> sessionProvider;
  private final Provider<BoardPresenter> historyProvider;
  private final Provider<EventBus<GameEvent>> eventBusProvider;
  private final Provider<Lazy<GameScreen>> gameProvider;
  
  @Override
  public final Object get() {
    // The game screen is passed as a Lazy and is only resolved by the handler when needed.
    return new SolitaireInputHandler(stateProvider
    		.get(), sessionProvider.get(), historyProvider.get(), eventBusProvider.get(), gameProvider.get());
  }

  public SolitaireControllerBuilder(Provider<MoveSubmitter<Card, SolitairePieceMove>> stateProvider, Provider<SolitaireModel> sessionProvider, Provider<BoardPresenter> historyProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<Lazy<GameScreen>> gameProvider) {
    this.stateProvider = stateProvider;
    this.sessionProvider = sessionProvider;
    this.historyProvider = historyProvider;
    this.eventBusProvider = eventBusProvider;
    this.gameProvider = gameProvider;
  }
}
