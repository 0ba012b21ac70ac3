/*
 * Holds one javax.inject.Provider per input of BoardScreen.Dependencies and stores them untouched
 * at construction. A Dependencies object is built only when get() runs. Each get() asks every
 * provider once and passes the results by position. Whether two get() calls share objects depends
 * on each provider's own scoping, not on this class. Adding an input needs a new field,
 * constructor parameter, assignment and get() argument, all at the same position.
 */
package com.rensalix.inject;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.ai3.AiController;
import com.rensalix.analytics.AnalyticsLogger;
import com.rensalix.board2.ViewHolderProvider;
import com.rensalix.boardscreen.BoardObserver;
import com.rensalix.boardscreen.BoardScreen;
import com.rensalix.boardscreen.ScriptSource;
import com.rensalix.boardview.BoardDimensions;
import com.rensalix.boardview.BoardView;
import com.rensalix.boardview.SettingsSource;
import com.rensalix.clock.Poster;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.UiEvent;
import com.rensalix.gameservices.GameServices;
import com.rensalix.log.LoggerFactory;
import com.rensalix.menu.MenuDependencies;
import com.rensalix.menu.NewGameMenuDependencies;
import com.rensalix.menu.MenuFactory;
import com.rensalix.menu.MenuPanelProviders;
import com.rensalix.menu.NewTwoPlayerGameScreenDependencies;
import com.rensalix.menu.SaveLoadScreenDependencies;
import com.rensalix.menu.SplashScreenConfig;
import com.rensalix.menu.SplashScreenDependencies;
import com.rensalix.menu.TwoPlayerSetupDependencies;
import com.rensalix.mute.MuteToggle;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.session.ClockStopper;
import com.rensalix.session.GameController;
import com.rensalix.session.GameEndHandler;
import com.rensalix.session.GameLoader;
import com.rensalix.session.GameRoot;
import com.rensalix.session.GameSession2;
import com.rensalix.session.SessionBundle;
import com.rensalix.tile.event.TileEvent;
import com.rensalix.tile.event.TileObserver;
import com.rensalix.util.lazy.Lazy;

import persistence.FlagStore;

/**
 * Dagger factory for BoardScreen.Dependencies: builds a new one from its 39 providers on every
 * get() call. The providers are taken in the order of the Dependencies constructor; several of
 * them have the same type, so swapping two compiles but wires the wrong objects.
 */
public final class BoardScreenDependenciesFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    implements dagger.internal.Factory<BoardScreen.Dependencies<TYPE, COORD, DIM, MOVE>> {
  /**
   * Supplies the AnalyticsLogger passed as the first argument of Dependencies.
   */
  private final javax.inject.Provider<AnalyticsLogger> analyticsProvider;

  /**
   * Supplies the factory for com.rensalix.board2.BoardView. That is a different type from the
   * com.rensalix.boardview.BoardView that boardSourceProvider gives. This is the second argument.
   */
  private final javax.inject.Provider<com.rensalix.board2.BoardView.Factory<TYPE, COORD, DIM>> boardFactoryProvider;

  /**
   * Supplies the TileObserver over COORD coordinates, the third argument.
   */
  private final javax.inject.Provider<TileObserver<COORD>> tapHandlerProvider;

  /**
   * Supplies a Lazy wrapping the board2 BoardView, not the view itself, as the fourth argument.
   */
  private final javax.inject.Provider<Lazy<com.rensalix.board2.BoardView<TYPE, COORD, DIM>>> viewRegistryProvider;

  /**
   * Supplies a Lazy wrapping the AiController, the fifth argument.
   */
  private final javax.inject.Provider<Lazy<AiController>> controllerRegistryProvider;

  /**
   * Supplies the ClockStopper over all four type parameters, the sixth argument.
   */
  private final javax.inject.Provider<ClockStopper<TYPE, COORD, DIM, MOVE>> clockStopperProvider;

  /**
   * Supplies the GameController, the seventh argument.
   */
  private final javax.inject.Provider<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider;

  /**
   * Supplies the GameLoader, the eighth argument.
   */
  private final javax.inject.Provider<GameLoader<TYPE, COORD, DIM, MOVE>> gameLoaderProvider;

  /**
   * Supplies the SessionBundle, the ninth argument.
   */
  private final javax.inject.Provider<SessionBundle<TYPE, COORD, DIM, MOVE>> saveManagerProvider;

  /**
   * Supplies the GameRoot, the tenth argument.
   */
  private final javax.inject.Provider<GameRoot<TYPE, COORD, DIM, MOVE>> gameRootProvider;

  /**
   * Supplies the GameSession2, the eleventh argument.
   */
  private final javax.inject.Provider<GameSession2<TYPE, COORD, DIM, MOVE>> networkControllerProvider;

  /**
   * Supplies the GameEndHandler, the twelfth argument.
   */
  private final javax.inject.Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandlerProvider;

  /**
   * Supplies the boardview BoardView, typed without MOVE, as the thirteenth argument. For Cell and
   * Dimension tiles this is the type that BoardViewBindingFactory supplies.
   */
  private final javax.inject.Provider<BoardView<TYPE, COORD, DIM>> boardSourceProvider;

  /**
   * Supplies the ViewHolderProvider, the fourteenth argument.
   */
  private final javax.inject.Provider<ViewHolderProvider> viewHolderProviderProvider;

  /**
   * Supplies the bus of GameEvent, the fifteenth argument; SaveLoadCancelledEvent is one such
   * event. Because of its type argument, this bus cannot be swapped with the UiEvent bus at
   * sixteenth and still compile.
   */
  private final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;

  /**
   * Supplies the bus of UiEvent, the sixteenth argument.
   */
  private final javax.inject.Provider<EventBus<UiEvent>> uiEventsProvider;

  /**
   * Supplies the MuteToggle, the seventeenth argument.
   */
  private final javax.inject.Provider<MuteToggle> volumeSettingsProvider;

  /**
   * Supplies the SplashScreenDependencies, the eighteenth argument.
   */
  private final javax.inject.Provider<SplashScreenDependencies> splashDependenciesProvider;

  /**
   * Supplies the MenuPanelProviders, the nineteenth argument.
   */
  private final javax.inject.Provider<MenuPanelProviders> boardPanelDependenciesProvider;

  /**
   * Supplies the MenuDependencies, the twentieth argument.
   */
  private final javax.inject.Provider<MenuDependencies> menuPanelDependenciesProvider;

  /**
   * Supplies the TwoPlayerSetupDependencies, the twenty-first argument.
   */
  private final javax.inject.Provider<TwoPlayerSetupDependencies> onlinePanelDependenciesProvider;

  /**
   * Supplies the SettingsSource, the twenty-second argument.
   */
  private final javax.inject.Provider<SettingsSource> storageProvider;

  /**
   * Supplies the NewGameMenuDependencies, the twenty-third argument.
   */
  private final javax.inject.Provider<NewGameMenuDependencies> matchPanelDependenciesProvider;

  /**
   * Supplies the MenuFactory, the twenty-fourth argument.
   */
  private final javax.inject.Provider<MenuFactory> menuFactoryInstanceProvider;

  /**
   * Supplies the ScriptSource, the twenty-fifth argument; DefaultGameState is one implementation
   * of it.
   */
  private final javax.inject.Provider<ScriptSource> scriptSourceProvider;

  /**
   * Supplies the NewTwoPlayerGameScreenDependencies, the twenty-sixth argument.
   */
  private final javax.inject.Provider<NewTwoPlayerGameScreenDependencies> twoPlayerPanelDependenciesProvider;

  /**
   * Supplies the SaveLoadScreenDependencies, the twenty-seventh argument.
   */
  private final javax.inject.Provider<SaveLoadScreenDependencies> saveLoadPanelDependenciesProvider;

  /**
   * Supplies the GameServices, the twenty-eighth argument. Through its default get and set, it can
   * also act as a ScoreStore.
   */
  private final javax.inject.Provider<GameServices> gameServicesProvider;

  /**
   * Supplies the Poster, the twenty-ninth argument.
   */
  private final javax.inject.Provider<Poster> posterProvider;

  /**
   * Supplies the SplashScreenConfig, the thirtieth argument.
   */
  private final javax.inject.Provider<SplashScreenConfig> splashConfigProvider;

  /**
   * Supplies the LoggerFactory, the thirty-first argument.
   */
  private final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * Supplies the libGDX AssetManager, the thirty-second argument.
   */
  private final javax.inject.Provider<AssetManager> assetManagerProvider;

  /**
   * Supplies the BoardObserver, the thirty-third argument.
   */
  private final javax.inject.Provider<BoardObserver> boardObserverProvider;

  /**
   * Supplies a TwoPlayerBoardGameSettings value as the thirty-fourth argument.
   */
  private final javax.inject.Provider<TwoPlayerBoardGameSettings> startSettingsProvider;

  /**
   * Supplies the BackPressHandler, the thirty-fifth argument.
   */
  private final javax.inject.Provider<BackPressHandler> backPressHandlerProvider;

  /**
   * Supplies the BoardScreen.Flags, the thirty-sixth argument.
   */
  private final javax.inject.Provider<BoardScreen.Flags> tutorialConfigProvider;

  /**
   * Supplies the FlagStore from the persistence package, the thirty-seventh argument.
   */
  private final javax.inject.Provider<FlagStore> tutorialPrefsProvider;

  /**
   * Supplies the BoardDimensions over COORD and DIM, the thirty-eighth argument.
   */
  private final javax.inject.Provider<BoardDimensions<COORD, DIM>> dimensionSelectorProvider;

  /**
   * Supplies the TileEvent as the thirty-ninth and last argument. Unlike the TileObserver at
   * third, it is not generic.
   */
  private final javax.inject.Provider<TileEvent> tileEventProvider;

  /**
   * The constructor only assigns. No provider is called here, so building the factory creates none
   * of the board screen's parts.
   */
  public BoardScreenDependenciesFactory(
      javax.inject.Provider<AnalyticsLogger> analyticsProvider,
      javax.inject.Provider<com.rensalix.board2.BoardView.Factory<TYPE, COORD, DIM>> boardFactoryProvider,
      javax.inject.Provider<TileObserver<COORD>> tapHandlerProvider,
      javax.inject.Provider<Lazy<com.rensalix.board2.BoardView<TYPE, COORD, DIM>>> viewRegistryProvider,
      javax.inject.Provider<Lazy<AiController>> controllerRegistryProvider,
      javax.inject.Provider<ClockStopper<TYPE, COORD, DIM, MOVE>> clockStopperProvider,
      javax.inject.Provider<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider,
      javax.inject.Provider<GameLoader<TYPE, COORD, DIM, MOVE>> gameLoaderProvider,
      javax.inject.Provider<SessionBundle<TYPE, COORD, DIM, MOVE>> saveManagerProvider,
      javax.inject.Provider<GameRoot<TYPE, COORD, DIM, MOVE>> gameRootProvider,
      javax.inject.Provider<GameSession2<TYPE, COORD, DIM, MOVE>> networkControllerProvider,
      javax.inject.Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> gameEndHandlerProvider,
      javax.inject.Provider<BoardView<TYPE, COORD, DIM>> boardSourceProvider,
      javax.inject.Provider<ViewHolderProvider> viewHolderProviderProvider,
      javax.inject.Provider<EventBus<GameEvent>> eventBusProvider,
      javax.inject.Provider<EventBus<UiEvent>> uiEventsProvider,
      javax.inject.Provider<MuteToggle> volumeSettingsProvider,
      javax.inject.Provider<SplashScreenDependencies> splashDependenciesProvider,
      javax.inject.Provider<MenuPanelProviders> boardPanelDependenciesProvider,
      javax.inject.Provider<MenuDependencies> menuPanelDependenciesProvider,
      javax.inject.Provider<TwoPlayerSetupDependencies> onlinePanelDependenciesProvider,
      javax.inject.Provider<SettingsSource> storageProvider,
      javax.inject.Provider<NewGameMenuDependencies> matchPanelDependenciesProvider,
      javax.inject.Provider<MenuFactory> menuFactoryInstanceProvider,
      javax.inject.Provider<ScriptSource> scriptSourceProvider,
      javax.inject.Provider<NewTwoPlayerGameScreenDependencies> twoPlayerPanelDependenciesProvider,
      javax.inject.Provider<SaveLoadScreenDependencies> saveLoadPanelDependenciesProvider,
      javax.inject.Provider<GameServices> gameServicesProvider,
      javax.inject.Provider<Poster> posterProvider,
      javax.inject.Provider<SplashScreenConfig> splashConfigProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<AssetManager> assetManagerProvider,
      javax.inject.Provider<BoardObserver> boardObserverProvider,
      javax.inject.Provider<TwoPlayerBoardGameSettings> startSettingsProvider,
      javax.inject.Provider<BackPressHandler> backPressHandlerProvider,
      javax.inject.Provider<BoardScreen.Flags> tutorialConfigProvider,
      javax.inject.Provider<FlagStore> tutorialPrefsProvider,
      javax.inject.Provider<BoardDimensions<COORD, DIM>> dimensionSelectorProvider,
      javax.inject.Provider<TileEvent> tileEventProvider) {
    this.analyticsProvider = analyticsProvider;
    this.boardFactoryProvider = boardFactoryProvider;
    this.tapHandlerProvider = tapHandlerProvider;
    this.viewRegistryProvider = viewRegistryProvider;
    this.controllerRegistryProvider = controllerRegistryProvider;
    this.clockStopperProvider = clockStopperProvider;
    this.gameControllerProvider = gameControllerProvider;
    this.gameLoaderProvider = gameLoaderProvider;
    this.saveManagerProvider = saveManagerProvider;
    this.gameRootProvider = gameRootProvider;
    this.networkControllerProvider = networkControllerProvider;
    this.gameEndHandlerProvider = gameEndHandlerProvider;
    this.boardSourceProvider = boardSourceProvider;
    this.viewHolderProviderProvider = viewHolderProviderProvider;
    this.eventBusProvider = eventBusProvider;
    this.uiEventsProvider = uiEventsProvider;
    this.volumeSettingsProvider = volumeSettingsProvider;
    this.splashDependenciesProvider = splashDependenciesProvider;
    this.boardPanelDependenciesProvider = boardPanelDependenciesProvider;
    this.menuPanelDependenciesProvider = menuPanelDependenciesProvider;
    this.onlinePanelDependenciesProvider = onlinePanelDependenciesProvider;
    this.storageProvider = storageProvider;
    this.matchPanelDependenciesProvider = matchPanelDependenciesProvider;
    this.menuFactoryInstanceProvider = menuFactoryInstanceProvider;
    this.scriptSourceProvider = scriptSourceProvider;
    this.twoPlayerPanelDependenciesProvider = twoPlayerPanelDependenciesProvider;
    this.saveLoadPanelDependenciesProvider = saveLoadPanelDependenciesProvider;
    this.gameServicesProvider = gameServicesProvider;
    this.posterProvider = posterProvider;
    this.splashConfigProvider = splashConfigProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.boardObserverProvider = boardObserverProvider;
    this.startSettingsProvider = startSettingsProvider;
    this.backPressHandlerProvider = backPressHandlerProvider;
    this.tutorialConfigProvider = tutorialConfigProvider;
    this.tutorialPrefsProvider = tutorialPrefsProvider;
    this.dimensionSelectorProvider = dimensionSelectorProvider;
    this.tileEventProvider = tileEventProvider;
  }

  @Override
  public BoardScreen.Dependencies<TYPE, COORD, DIM, MOVE> get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // listed, analytics first and tile event last. If one provider throws, the build stops, and
    // the objects already made by earlier providers are never returned.
    return new BoardScreen.Dependencies<>(
        analyticsProvider.get(),
        boardFactoryProvider.get(),
        tapHandlerProvider.get(),
        viewRegistryProvider.get(),
        controllerRegistryProvider.get(),
        clockStopperProvider.get(),
        gameControllerProvider.get(),
        gameLoaderProvider.get(),
        saveManagerProvider.get(),
        gameRootProvider.get(),
        networkControllerProvider.get(),
        gameEndHandlerProvider.get(),
        boardSourceProvider.get(),
        viewHolderProviderProvider.get(),
        eventBusProvider.get(),
        uiEventsProvider.get(),
        volumeSettingsProvider.get(),
        splashDependenciesProvider.get(),
        boardPanelDependenciesProvider.get(),
        menuPanelDependenciesProvider.get(),
        onlinePanelDependenciesProvider.get(),
        storageProvider.get(),
        matchPanelDependenciesProvider.get(),
        menuFactoryInstanceProvider.get(),
        scriptSourceProvider.get(),
        twoPlayerPanelDependenciesProvider.get(),
        saveLoadPanelDependenciesProvider.get(),
        gameServicesProvider.get(),
        posterProvider.get(),
        splashConfigProvider.get(),
        loggerFactoryProvider.get(),
        assetManagerProvider.get(),
        boardObserverProvider.get(),
        startSettingsProvider.get(),
        backPressHandlerProvider.get(),
        tutorialConfigProvider.get(),
        tutorialPrefsProvider.get(),
        dimensionSelectorProvider.get(),
        tileEventProvider.get());
  }
}
