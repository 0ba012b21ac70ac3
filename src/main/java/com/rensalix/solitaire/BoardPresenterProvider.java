/*
 * Dagger factory for BoardPresenter. Each get call resolves every dependency from its provider and
 * builds a fresh presenter. Because the presenter's constructor subscribes to the event bus and
 * waits on the board view, each call adds another refresh listener and another load callback.
 */
package com.rensalix.solitaire;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.util.lazy.Lazy;
import com.rensalix.board2.BoardView;
import com.rensalix.board2.TypeRegistry;
import com.rensalix.boardscreen.BoardObserver;
import com.rensalix.cards.Card;
import com.rensalix.cards.CardImageNamer;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BoardPresenterProvider
  implements Factory
{
  private final Provider<LoggerFactory> loggerFactoryProvider;
  private final Provider<AssetManager> assetManagerProvider;
  /**
   * Supplies a Lazy wrapper rather than the view itself, so the presenter can be built before the
   * board view exists and react when it becomes ready.
   */
  private final Provider<Lazy<BoardView<Card, Cell, Dimension>>> boardViewProvider;
  private final Provider<EventBus<GameEvent>> eventBusProvider;
  private final Provider<SolitaireModel> modelProvider;
  private final Provider<BoardObserver> boardObserverProvider;
  private final Provider<TypeRegistry<Card>> typeRegistryProvider;
  private final Provider<CardImageNamer> cardImageNamerProvider;
  
  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public BoardPresenterProvider(Provider<LoggerFactory> loggerFactoryProvider, Provider<AssetManager> assetManagerProvider, Provider<Lazy<BoardView<Card, Cell, Dimension>>> boardViewProvider, Provider<EventBus<GameEvent>> eventBusProvider, Provider<SolitaireModel> modelProvider, Provider<BoardObserver> boardObserverProvider, Provider<TypeRegistry<Card>> typeRegistryProvider, Provider<CardImageNamer> cardImageNamerProvider)
  {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.boardViewProvider = boardViewProvider;
    this.eventBusProvider = eventBusProvider;
    this.modelProvider = modelProvider;
    this.boardObserverProvider = boardObserverProvider;
    this.typeRegistryProvider = typeRegistryProvider;
    this.cardImageNamerProvider = cardImageNamerProvider;
  }
  
  /**
   * Declared to return Object because Factory is implemented raw; the value is always a new
   * BoardPresenter.
   */
  @Override
  public final Object get()
  {
    // Providers are read in the order of the presenter's constructor parameters, and each get
    // pulls a value from every one of them.
    LoggerFactory loggerFactory = this.loggerFactoryProvider.get();
    AssetManager assetManager = this.assetManagerProvider.get();
    Lazy<BoardView<Card, Cell, Dimension>> boardViewValue = this.boardViewProvider.get();
    EventBus<GameEvent> eventBus = this.eventBusProvider.get();
    SolitaireModel model = this.modelProvider.get();
    BoardObserver boardObserver = this.boardObserverProvider.get();
    // The type registry is resolved but the presenter does not take it
    this.typeRegistryProvider.get();
    CardImageNamer cardImageNamer = this.cardImageNamerProvider.get();
    return new BoardPresenter(loggerFactory, assetManager, boardViewValue, eventBus, model, boardObserver, cardImageNamer);
  }
}
