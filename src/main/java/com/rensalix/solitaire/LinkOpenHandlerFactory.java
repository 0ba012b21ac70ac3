/*
 * Builds a new LinkOpenHandler on each get() call by asking each of its five providers for a value
 * at that moment. Nothing is cached in this class.
 */
package com.rensalix.solitaire;

import com.rensalix.events.EventBus;
import com.rensalix.events.UiEvent;
import com.rensalix.flow.GameScreen;
import com.rensalix.log.LoggerFactory;
import com.rensalix.util.lazy.Lazy;

import dagger.internal.Factory;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class LinkOpenHandlerFactory implements Factory {
  private final Provider<LoggerFactory> appFactory;
  private final Provider<Lazy<GameScreen>> gameProvider;
  /**
   * Supplies the SolitaireModel that is passed as the handler's model argument.
   */
  private final Provider<SolitaireModel> sessionProvider;
  private final Provider<EventBus<UiEvent>> eventBusProvider;
  private final Provider<Executor> executorProvider;
  
  @Override
  public final Object get() {
    // The argument order follows the LinkOpenHandler constructor: logger factory, lazy game
    // screen, model, UI bus, executor.
    return new LinkOpenHandler(appFactory.get(), gameProvider.get(), sessionProvider.get(), eventBusProvider.get(), executorProvider.get());
  }

  public LinkOpenHandlerFactory(Provider<LoggerFactory> appFactory, Provider<Lazy<GameScreen>> gameProvider, 
      Provider<SolitaireModel> sessionProvider, Provider<EventBus<UiEvent>> eventBusProvider, Provider<Executor> executorProvider) {
    this.appFactory = appFactory;
    this.gameProvider = gameProvider;
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.executorProvider = executorProvider;
  }
}
