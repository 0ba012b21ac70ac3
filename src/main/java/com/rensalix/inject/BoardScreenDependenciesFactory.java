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
  private final javax.inject.Provider<AnalyticsLogger> servicesProvider;

  private final javax.inject.Provider<com.rensalix.board2.BoardView.Factory<TYPE, COORD, DIM>> boardFactoryProvider;

  private final javax.inject.Provider<TileObserver<COORD>> tapHandlerProvider;

  private final javax.inject.Provider<Lazy<com.rensalix.board2.BoardView<TYPE, COORD, DIM>>> viewRegistryProvider;

  private final javax.inject.Provider<Lazy<AiController>> settingsRegistryProvider;

  private final javax.inject.Provider<ClockStopper<TYPE, COORD, DIM, MOVE>> gameLoaderProvider;

  private final javax.inject.Provider<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider;

  private final javax.inject.Provider<GameLoader<TYPE, COORD, DIM, MOVE>> gameStateManagerProvider;

  private final javax.inject.Provider<SessionBundle<TYPE, COORD, DIM, MOVE>> saveManagerProvider;

  private final javax.inject.Provider<GameRoot<TYPE, COORD, DIM, MOVE>> timerManagerProvider;

  private final javax.inject.Provider<GameSession2<TYPE, COORD, DIM, MOVE>> networkControllerProvider;

  private final javax.inject.Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> historyLoggerProvider;

  private final javax.inject.Provider<BoardView<TYPE, COORD, DIM>> boardSettingsProvider;

  private final javax.inject.Provider<ViewHolderProvider> activityLauncherProvider;

  private final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;

  private final javax.inject.Provider<EventBus<UiEvent>> uiEventsProvider;

  private final javax.inject.Provider<MuteToggle> volumeSettingsProvider;

  private final javax.inject.Provider<SplashScreenDependencies> assetsModuleProvider;

  private final javax.inject.Provider<MenuPanelProviders> boardDimensionsProvider;

  private final javax.inject.Provider<MenuDependencies> screenFactoryProvider;

  private final javax.inject.Provider<TwoPlayerSetupDependencies> panelFactoryProvider;

  private final javax.inject.Provider<SettingsSource> storageProvider;

  private final javax.inject.Provider<NewGameMenuDependencies> menuFactoryProvider;

  private final javax.inject.Provider<MenuFactory> menuFactoryInstanceProvider;

  private final javax.inject.Provider<ScriptSource> clockProvider;

  private final javax.inject.Provider<NewTwoPlayerGameScreenDependencies> promptFactoryProvider;

  private final javax.inject.Provider<SaveLoadScreenDependencies> overlayFactoryProvider;

  private final javax.inject.Provider<GameServices> gameServicesProvider;

  private final javax.inject.Provider<Poster> animationsProvider;

  private final javax.inject.Provider<SplashScreenConfig> assetDisplayProvider;

  private final javax.inject.Provider<LoggerFactory> fileFactoryProvider;

  private final javax.inject.Provider<AssetManager> assetManagerProvider;

  private final javax.inject.Provider<BoardObserver> backHandlerProvider;

  private final javax.inject.Provider<TwoPlayerBoardGameSettings> startSettingsProvider;

  private final javax.inject.Provider<BackPressHandler> backPressHandlerProvider;

  private final javax.inject.Provider<BoardScreen.Flags> tutorialConfigProvider;

  private final javax.inject.Provider<FlagStore> tutorialPrefsProvider;

  private final javax.inject.Provider<BoardDimensions<COORD, DIM>> dimensionSelectorProvider;

  private final javax.inject.Provider<TileEvent> analyticsTrackerProvider;

  public BoardScreenDependenciesFactory(
      javax.inject.Provider<AnalyticsLogger> servicesProvider,
      javax.inject.Provider<com.rensalix.board2.BoardView.Factory<TYPE, COORD, DIM>> boardFactoryProvider,
      javax.inject.Provider<TileObserver<COORD>> tapHandlerProvider,
      javax.inject.Provider<Lazy<com.rensalix.board2.BoardView<TYPE, COORD, DIM>>> viewRegistryProvider,
      javax.inject.Provider<Lazy<AiController>> settingsRegistryProvider,
      javax.inject.Provider<ClockStopper<TYPE, COORD, DIM, MOVE>> gameLoaderProvider,
      javax.inject.Provider<GameController<TYPE, COORD, DIM, MOVE>> gameControllerProvider,
      javax.inject.Provider<GameLoader<TYPE, COORD, DIM, MOVE>> gameStateManagerProvider,
      javax.inject.Provider<SessionBundle<TYPE, COORD, DIM, MOVE>> saveManagerProvider,
      javax.inject.Provider<GameRoot<TYPE, COORD, DIM, MOVE>> timerManagerProvider,
      javax.inject.Provider<GameSession2<TYPE, COORD, DIM, MOVE>> networkControllerProvider,
      javax.inject.Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> historyLoggerProvider,
      javax.inject.Provider<BoardView<TYPE, COORD, DIM>> boardSettingsProvider,
      javax.inject.Provider<ViewHolderProvider> activityLauncherProvider,
      javax.inject.Provider<EventBus<GameEvent>> eventBusProvider,
      javax.inject.Provider<EventBus<UiEvent>> uiEventsProvider,
      javax.inject.Provider<MuteToggle> volumeSettingsProvider,
      javax.inject.Provider<SplashScreenDependencies> assetsModuleProvider,
      javax.inject.Provider<MenuPanelProviders> boardDimensionsProvider,
      javax.inject.Provider<MenuDependencies> screenFactoryProvider,
      javax.inject.Provider<TwoPlayerSetupDependencies> panelFactoryProvider,
      javax.inject.Provider<SettingsSource> storageProvider,
      javax.inject.Provider<NewGameMenuDependencies> menuFactoryProvider,
      javax.inject.Provider<MenuFactory> menuFactoryInstanceProvider,
      javax.inject.Provider<ScriptSource> clockProvider,
      javax.inject.Provider<NewTwoPlayerGameScreenDependencies> promptFactoryProvider,
      javax.inject.Provider<SaveLoadScreenDependencies> overlayFactoryProvider,
      javax.inject.Provider<GameServices> gameServicesProvider,
      javax.inject.Provider<Poster> animationsProvider,
      javax.inject.Provider<SplashScreenConfig> assetDisplayProvider,
      javax.inject.Provider<LoggerFactory> fileFactoryProvider,
      javax.inject.Provider<AssetManager> assetManagerProvider,
      javax.inject.Provider<BoardObserver> backHandlerProvider,
      javax.inject.Provider<TwoPlayerBoardGameSettings> startSettingsProvider,
      javax.inject.Provider<BackPressHandler> backPressHandlerProvider,
      javax.inject.Provider<BoardScreen.Flags> tutorialConfigProvider,
      javax.inject.Provider<FlagStore> tutorialPrefsProvider,
      javax.inject.Provider<BoardDimensions<COORD, DIM>> dimensionSelectorProvider,
      javax.inject.Provider<TileEvent> analyticsTrackerProvider) {
    this.servicesProvider = servicesProvider;
    this.boardFactoryProvider = boardFactoryProvider;
    this.tapHandlerProvider = tapHandlerProvider;
    this.viewRegistryProvider = viewRegistryProvider;
    this.settingsRegistryProvider = settingsRegistryProvider;
    this.gameLoaderProvider = gameLoaderProvider;
    this.gameControllerProvider = gameControllerProvider;
    this.gameStateManagerProvider = gameStateManagerProvider;
    this.saveManagerProvider = saveManagerProvider;
    this.timerManagerProvider = timerManagerProvider;
    this.networkControllerProvider = networkControllerProvider;
    this.historyLoggerProvider = historyLoggerProvider;
    this.boardSettingsProvider = boardSettingsProvider;
    this.activityLauncherProvider = activityLauncherProvider;
    this.eventBusProvider = eventBusProvider;
    this.uiEventsProvider = uiEventsProvider;
    this.volumeSettingsProvider = volumeSettingsProvider;
    this.assetsModuleProvider = assetsModuleProvider;
    this.boardDimensionsProvider = boardDimensionsProvider;
    this.screenFactoryProvider = screenFactoryProvider;
    this.panelFactoryProvider = panelFactoryProvider;
    this.storageProvider = storageProvider;
    this.menuFactoryProvider = menuFactoryProvider;
    this.menuFactoryInstanceProvider = menuFactoryInstanceProvider;
    this.clockProvider = clockProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.overlayFactoryProvider = overlayFactoryProvider;
    this.gameServicesProvider = gameServicesProvider;
    this.animationsProvider = animationsProvider;
    this.assetDisplayProvider = assetDisplayProvider;
    this.fileFactoryProvider = fileFactoryProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.backHandlerProvider = backHandlerProvider;
    this.startSettingsProvider = startSettingsProvider;
    this.backPressHandlerProvider = backPressHandlerProvider;
    this.tutorialConfigProvider = tutorialConfigProvider;
    this.tutorialPrefsProvider = tutorialPrefsProvider;
    this.dimensionSelectorProvider = dimensionSelectorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public BoardScreen.Dependencies<TYPE, COORD, DIM, MOVE> get() {
    return new BoardScreen.Dependencies<>(
        servicesProvider.get(),
        boardFactoryProvider.get(),
        tapHandlerProvider.get(),
        viewRegistryProvider.get(),
        settingsRegistryProvider.get(),
        gameLoaderProvider.get(),
        gameControllerProvider.get(),
        gameStateManagerProvider.get(),
        saveManagerProvider.get(),
        timerManagerProvider.get(),
        networkControllerProvider.get(),
        historyLoggerProvider.get(),
        boardSettingsProvider.get(),
        activityLauncherProvider.get(),
        eventBusProvider.get(),
        uiEventsProvider.get(),
        volumeSettingsProvider.get(),
        assetsModuleProvider.get(),
        boardDimensionsProvider.get(),
        screenFactoryProvider.get(),
        panelFactoryProvider.get(),
        storageProvider.get(),
        menuFactoryProvider.get(),
        menuFactoryInstanceProvider.get(),
        clockProvider.get(),
        promptFactoryProvider.get(),
        overlayFactoryProvider.get(),
        gameServicesProvider.get(),
        animationsProvider.get(),
        assetDisplayProvider.get(),
        fileFactoryProvider.get(),
        assetManagerProvider.get(),
        backHandlerProvider.get(),
        startSettingsProvider.get(),
        backPressHandlerProvider.get(),
        tutorialConfigProvider.get(),
        tutorialPrefsProvider.get(),
        dimensionSelectorProvider.get(),
        analyticsTrackerProvider.get());
  }
}
