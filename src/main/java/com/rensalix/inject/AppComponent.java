package com.rensalix.inject;

import android.app.Activity;
import android.content.Context;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;
import com.rensalix.menu.SaveLoadScreenDependencies;
import com.rensalix.menu.GameNightSettings;
import com.rensalix.menu.SplashScreenConfig;
import com.rensalix.menu.SplashScreenDependencies;
import com.rensalix.menu.SplashScreenDependenciesFactory;
import com.rensalix.solitaire.ProvideBoardObserverFactory;
import com.rensalix.solitaire.DifficultyRenderer;
import com.rensalix.solitaire.DifficultyRendererFactory;
import com.rensalix.solitaire.ScoreBoardViewDependencies;
import com.rensalix.solitaire.ScoreBoardViewDependenciesFactory;
import com.rensalix.solitaire.SolitaireController;
import com.rensalix.solitaire.SolitaireControllerFactory;
import com.rensalix.solitaire.EmptyModule;
import com.rensalix.solitaire.SolitaireDifficultyListProvider;
import com.rensalix.solitaire.StoreTypeProvider;
import com.rensalix.solitaire.SolitaireMoveCodec;
import com.rensalix.solitaire.SolitaireMoveCodecProvider;
import com.rensalix.solitaire.SolitaireModel;
import com.rensalix.solitaire.SolitaireGame;
import com.rensalix.solitaire.SolitaireGameProvider;
import com.rensalix.solitaire.DifficultyScoredGame;
import com.rensalix.solitaire.DifficultyScoredGameProvider;
import com.rensalix.solitaire.ShuffledDeckSource;
import com.rensalix.solitaire.ShuffledDeckSourceFactory;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.gameservices.MatchControllerFactory;
import com.rensalix.gameservices.SnapshotManager;
import com.rensalix.gameservices.SnapshotManagerFactory;
import com.rensalix.gameservices.GamesServiceController;
import com.rensalix.gameservices.GamesServiceControllerFactory;

import dagger.internal.DelegateFactory;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * Holds one provider per binding in the object graph. The constructor wires every provider, so the
 * whole graph is built and linked before any accessor below is called. Providers are only linked
 * here; each object is created on the first get() that needs it.
 */
public final class AppComponent implements AppComponent2 {
    /**
     * This field initializer runs before the constructor body, so it is already set when the
     * constructor passes it to the analytics config factory.
     */
    private Provider<com.rensalix.log.LoggerFactoryImpl> bootstrapConfig = dagger.internal.DoubleCheck.provider(com.rensalix.log.LoggerFactoryFactory.provider());

    private Provider<LoggerFactory> gameFlow;

    private Provider<Activity> activity;

    private Provider<com.rensalix.analytics.TrackingConfig> trackingConfig;

    private Provider<com.google.android.gms.analytics.f> googleAnalyticsTracker;

    private Provider<com.rensalix.analytics.GoogleAnalyticsLogger> googleAnalyticsLogger;

    private Provider<com.rensalix.analytics.AnalyticsLogger> analyticsLogger;

    private Provider<com.rensalix.cards.CardImageNamer> boardLayoutFactory;

    private Provider<com.rensalix.tile.image.TileNameProvider<com.rensalix.cards.Card>> eventQueue;

    private Provider<AssetManager> assetManager;

    private Provider<com.rensalix.tile.image.TileImage.TileImageContext<com.rensalix.cards.Card>> boardCache;

    private Provider<com.rensalix.session.SessionHolder> randomSource;

    private Provider<com.rensalix.boardview.SettingsSource> chainBuilder;

    private Provider<com.rensalix.cards.ShuffledDeckProvider> boardConfigs;

    private Provider<com.rensalix.events.EventBus<com.rensalix.events.UiEvent>> stateListeners;

    private Provider<SolitaireModel> deferredTransform;

    private Provider<com.rensalix.boardscreen.ScriptDependencies> timerRegistry;

    private Provider<com.rensalix.boardscreen.BoardObserver> boardObserver;

    private Provider<ShuffledDeckSource> pieceRules;

    private Provider<com.rensalix.cards.DeckProvider> moveHistory;

    private Provider<SolitaireGame> pieceLayout;

    private Provider<SolitaireController> boardSelector;

    private Provider<com.rensalix.session2.MoveGameSession<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> movePlanner;

    private Provider<com.rensalix.engine.MoveMarker<SolitairePieceMove>> moveRecorder;

    private Provider<Executor> workerExecutor;

    private Provider<com.rensalix.screen.GamesClientHolder> gamesClientHolder;

    private Provider<com.rensalix.events.EventBus<com.rensalix.events.GameEvent>> gameEventBus;

    private Provider<com.rensalix.errors.EventBusErrorReporter> soundEffects;

    private Provider<com.rensalix.errors.ErrorReporter> musicPlayer;

    private Provider<com.rensalix.errors.SafeRunner> volumeControl;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.player.MessageCallback>> tutorialRunner;

    private Provider<com.rensalix.gameservices.TurnBasedMatchHelper> sceneRouter;

    private Provider<com.rensalix.player.NetworkListener> networkListener;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.clock.TimeControl>> puzzleSeeds;

    private Provider<state.StateHolder<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>>> gameStateHolder;

    private Provider<SolitaireMoveCodec> rulesEngine;

    private Provider<com.rensalix.movecodec.MoveSerializer<SolitairePieceMove>> undoManager;

    private Provider<com.rensalix.session.GameStateSerializer<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> turnProcessor;

    private Provider<com.rensalix.boardview.BytesSource> animationQueue;

    private Provider<com.rensalix.session.PlayerFactory<SolitairePieceMove>> actionDispatcher;

    private Provider<com.rensalix.session.PlayerView<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> hintProvider;

    private Provider<com.rensalix.boardview.SideInfo> scoreKeeper;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.ai3.AiController>> tutorialConfig;

    private Provider<DifficultyRenderer> difficultyRenderer;

    private Provider<AIDifficultyRenderingConfigurator> difficultyConfigurator;

    private Provider<com.rensalix.session.GameCoordinator<SolitairePieceMove>> moveSelector;

    private Provider<com.rensalix.store.StoreType> storeType;

    private Provider<com.rensalix.gameservices.LeaderboardConfigProvider> servicesConfig;

    private Provider<SnapshotManager> snapshotManager;

    private Provider<com.rensalix.leaderboard.LeaderboardStore> leaderboardStore;

    private Provider<com.rensalix.leaderboard.StoreFactoryWrapper> storeFactoryWrapper;

    private Provider<com.rensalix.gameservices.LeaderboardHelper.LeaderboardHelperDeps> leaderboardHelperDeps;

    private Provider<com.rensalix.leaderboard.StoreFactoryBinding> storeFactoryBinding;

    private Provider<com.rensalix.leaderboard.ScoreBoard> scoreBoard;

    private Provider<com.rensalix.gameservices.GamesManager> gamesManager;

    private Provider<GamesServiceController> gamesServiceController;

    private Provider<com.rensalix.gameservices.GameServices> gameServices;

    private Provider<com.rensalix.engine.SettingsMarker> moveLog;

    private Provider<com.rensalix.storage.PreferencesFlagStore> preferencesFlagStore;

    private Provider<persistence.FlagStore> flagStore;

    private Provider<com.rensalix.session.GameContext.ScoringOptions> recorderConfig;

    private Provider<com.rensalix.session.GameContext> gameRecorder;

    private Provider<com.rensalix.session.GameEndHandler<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> turnManager;

    private Provider<ScheduledExecutorService> scheduledExecutor;

    private Provider<com.rensalix.clock.ExecutorPoster> executorPoster;

    private Provider<com.rensalix.clock.Poster> poster;

    private Provider<com.rensalix.boardview.ScoreSource<Cell>> cellHighlights;

    private Provider<com.rensalix.session.GameController<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> hintEngine;

    private Provider<com.rensalix.session.GameEventHandler<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> undoController;

    private Provider<com.rensalix.storage.PreferencesByteStore> preferencesByteStore;

    private Provider<persistence.ByteStore> byteStore;

    private Provider<persistence.StatePersister<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>>> statePersister;

    private Provider<com.rensalix.session.SessionPresenter<SolitairePieceMove>> moveValidator;

    private Provider<com.rensalix.session.GameLoader<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> gameLoop;

    private Provider<com.rensalix.boardview.GameOverCheck> hintApi;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.tilemap.TileMapper<com.rensalix.cards.Card, Cell, Dimension>>> tileMapper;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.board2.BoardView<com.rensalix.cards.Card, Cell, Dimension>>> boardView;

    private Provider<com.rensalix.board2.TypeRegistry<com.rensalix.cards.Card>> boardSkin;

    private Provider<com.rensalix.solitaire.BoardPresenter> solitaireRenderer;

    private Provider<com.rensalix.highlight.Animator<com.rensalix.solitaire.BoardUpdate>> animationPlayer;

    private Provider<com.rensalix.grid2.DefaultGrid<Cell>> cellSelection;

    private Provider<com.rensalix.grid2.Grid<Cell>> cellSelector;

    private Provider<com.rensalix.flip.CellFlipper> boardInput;

    private Provider<com.rensalix.highlight.Highlight<Cell>> cellAnimations;

    private Provider<com.rensalix.player.MoveHandler<SolitairePieceMove>> player;

    private Provider<com.rensalix.highlight.AnimationState> animationSpeed;

    private Provider<com.rensalix.session.MoveSubmitter<com.rensalix.cards.Card, SolitairePieceMove>> moveAnimator;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.flow.GameScreen>> rewardConfig;

    private Provider<com.rensalix.solitaire.SolitaireInputHandler> solitaireAnalyzer;

    private Provider<com.rensalix.tile.event.TileObserver<Cell>> cellAnalyzer;

    private Provider<com.rensalix.ai.MoveSource<SolitairePieceMove>> moveHintGenerator;

    private Provider<com.rensalix.boardview.MoveHandler<SolitairePieceMove>> moveList;

    private Provider<com.rensalix.ai.GameContext<SolitairePieceMove, com.rensalix.solitaire.BoardUpdate>> aiEngine;

    private Provider<com.rensalix.ai.MoveDispatcher<SolitairePieceMove, com.rensalix.solitaire.BoardUpdate>> aiPlayer;

    private Provider<com.rensalix.session.GameSession2<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> gameSession;

    private Provider<com.rensalix.boardview.RulesSource> sessionApi;

    private Provider<com.rensalix.player.NetworkPlayerDependencies> playerSelector;

    private Provider<ExecutorService> executorService;

    private Provider<com.rensalix.player.AiPlayer.AiPlayerConfig<SolitairePieceMove>> asyncPlayerBuilder;

    private Provider<com.rensalix.handler.Handler> keyBindings;

    private Provider<com.rensalix.PlayerMode> appVersion;

    private Provider<com.rensalix.session.GameDescriptionProvider<Cell>> cellTracker;

    private Provider<com.rensalix.session.DescriptionProvider> lifecycleTracker;

    private Provider<com.rensalix.session.SessionBundle<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> eventDispatcher;

    private Provider<com.rensalix.session.MoveHandler<SolitairePieceMove>> mutationLog;

    private Provider<com.rensalix.boardview.BoardDimensions<Cell, Dimension>> boardApi;

    private Provider<com.rensalix.flip.CellFlipper.FlipConfig> boardInputConfig;

    private Provider<com.rensalix.board2.GridView.Origin> viewportHelper;

    private Provider<com.rensalix.solitaire.CellLayout.Factory> uiFactory;

    private Provider<com.rensalix.geom.BoardGeometryFactory> layoutConfig;

    private Provider boardRenderer;

    private Provider<com.rensalix.scaling.Scaler> scaler;

    private Provider<com.rensalix.board.BoardInfo> hudConfig;

    private Provider boardOverlay;

    private Provider<com.rensalix.board.BoardFlags> hudLayout;

    private Provider<com.rensalix.ui.widget.ClassicBorderArgs> textureLoader;

    private Provider<com.rensalix.boardscreen.DefaultGameState> scriptRegistry;

    private Provider<com.rensalix.boardscreen.ScriptSource> scriptRunner;

    private Provider<com.rensalix.board2.GridView.GridViewFactory<com.rensalix.cards.Card>> boardEffects;

    private Provider<com.rensalix.board2.BoardView.Factory<com.rensalix.cards.Card, Cell, Dimension>> boardViewBuilder;

    private Provider<com.rensalix.session.ClockStopper<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> hintFinder;

    private Provider<com.rensalix.session.GameRoot<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> autoMover;

    private Provider<com.rensalix.boardstate.GameState<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> autoPlayConfig;

    private Provider<com.rensalix.boardview.BoardView<com.rensalix.cards.Card, Cell, Dimension>> autoPlayer;

    private Provider<com.rensalix.boardview.BoardView<com.rensalix.cards.Card, Cell, Dimension>> autoPlayApi;

    private Provider<com.rensalix.locale.DefaultLanguageProvider> defaultLanguageProvider;

    private Provider<com.rensalix.locale.LanguageProvider> languageProvider;

    private Provider<com.rensalix.i18n.IdentityTranslator> identityTranslator;

    private Provider<com.rensalix.i18n.Translator> translator;

    private Provider<Locale> locale;

    private Provider<com.rensalix.i18n.LocaleConfig> fontSet;

    private Provider<com.rensalix.i18n.TextManager> fonts;

    private Provider<com.rensalix.bg.ValueProvider> textFormatter;

    private Provider<com.rensalix.theme.Theme> hintStyle;

    private Provider<com.rensalix.theme.ThemeHolder> hintRenderer;

    private Provider<com.rensalix.bg.MenuWidgets> uiContext;

    private Provider<com.rensalix.ui.widget.ClassicBorderDependencies> skinLoader;

    private Provider<com.rensalix.engine.DifficultyHolder> moveFormatter;

    private Provider<DifficultyScoredGame> difficultyScoredGame;

    private Provider<ScoreBoardViewDependencies> scoreBoardViewDependencies;

    private Provider<com.rensalix.board2.ViewHolderProvider> scoreBoardView;

    private Provider<com.rensalix.mute.MuteToggle> feedbackHandler;

    private Provider<SplashScreenDependencies> splashScreenDependencies;

    private Provider<Dimension> dimension;

    private Provider<com.rensalix.menu.Margin> menuLayout;

    private Provider<com.rensalix.menu.ScreenFactoryProvider> colorPalette;

    private Provider<com.rensalix.menu.ActionPanel.StandardLayout> backgroundTheme;

    private Provider<com.rensalix.menu.ActionPanel.LayoutStrategy> tileSet;

    private Provider<com.rensalix.menu.ActionPanel.NegativeFlag> themeRegistry;

    private Provider<com.rensalix.menu.ActionPanel.PositiveFlag> fontRegistry;

    private Provider<GameNightSettings> gameNightSettings;

    private Provider<com.rensalix.menu.MenuPanelProviders> menuPanelProviders;

    private Provider<String> appName;

    private Provider<app.store.GooglePlayRatingOpener> googlePlayRatingOpener;

    private Provider<app.store.StoreRater> storeRater;

    private Provider<app.store.OtherStoreRatingOpener> otherStoreRatingOpener;

    private Provider<app.store.RatingOpener> ratingOpener;

    private Provider<com.rensalix.flow.DispatchStep> rewardManager;

    private Provider<com.rensalix.flow.Step> rewardService;

    private Provider<com.rensalix.menu.MenuPanel.EnabledFlag> difficultyOption;

    private Provider<com.rensalix.boardscreen.BoardScreen.Flags> screenStyle;

    private Provider<com.rensalix.menu.MenuPanel.DisabledFlag> soundOption;

    private Provider<com.rensalix.inject.ShareIntentHelper> shareIntentHelper;

    private Provider<app.store.ShareHelper> shareHelper;

    private Provider<com.rensalix.solitaire.GameContext> solitaireLinks;

    private Provider<com.rensalix.menu.MenuPanel.CloseConfig> linkOption;

    private Provider<com.rensalix.menu.MenuDependencies> menuDependencies;

    private Provider<com.rensalix.menu.TwoPlayerSetupDependencies> twoPlayerSetupDependencies;

    private Provider<com.rensalix.menu.MenuDependencies2> settingsScreenDependencies;

    private Provider<TwoPlayerBoardGameSettings> defaultSettings;

    private Provider<com.rensalix.menu.MainScreenProviders> mainScreenProviders;

    private Provider<com.rensalix.menu.MenuFactory> mainScreenDependencies;

    private Provider<com.rensalix.menu.NewTwoPlayerGameScreenDependencies> newTwoPlayerGameScreenDependencies;

    private Provider<com.rensalix.storage.SavedGameStore> saveManager;

    private Provider<SaveLoadScreenDependencies> saveLoadScreenDependencies;

    private Provider<SplashScreenConfig> splashScreenConfig;

    private Provider<com.rensalix.ads.NonEmptyText> adSettings;

    private Provider<AdController> adController;

    private Provider<com.rensalix.inject.BackPressHandler> backPressHandler;

    private Provider<com.rensalix.tile.event.TileEventImpl> gameStats;

    private Provider<com.rensalix.tile.event.TileEvent> statsRecorder;

    private Provider<com.rensalix.boardscreen.BoardScreen.Dependencies<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> screenSetBuilder;

    private Provider<com.rensalix.session2.GameSession<com.rensalix.cards.Card, Cell, Dimension>> boardPlanner;

    private Provider<com.rensalix.sound.SoundPlayer> shareService;

    private Provider<com.rensalix.analytics.AnalyticsEventRouter> analyticsSession;

    private Provider<com.rensalix.screen.GameApp.GestureOption> gameAppConfig;

    private Provider<com.rensalix.screen.GameApp.ViewMargin> viewMargin;

    private Provider<com.rensalix.screen.GameApp<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> gameApp;

    private Provider<ApplicationAdapter> applicationAdapter;

    private Provider<com.rensalix.bg.PackageInstalledChecker> packageInstalledChecker;

    private Provider<app.store.InstalledAppChecker> installedAppChecker;

    private Provider<com.rensalix.bg.RatingPromotionDialog.RatingDialogDependencies> ratingDialogDependencies;

    private Provider<app.store.GameList.GameConfig> gameListBuilder;

    private Provider<app.store.GameList> gameList;

    private Provider<com.rensalix.text.TextLines> assetsToCopy;

    private Provider<Context> context;

    private Provider<com.rensalix.ads.AdConfig> adConfig;

    private Provider<com.rensalix.ads.AdMobBanner> adMobBanner;

    private Provider<com.rensalix.solitaire.LinkOpenHandler> linkOpenHandler;

    private Provider<com.rensalix.text.sink.StringSink> linkSink;

    /**
     * The byte argument is ignored; this only forwards to the private constructor. Every module
     * field in modules must be assigned first, because the constructor reads them straight away.
     */
    public AppComponent(AppComponent.Modules modules, byte sub) {
        this(modules);
    }

    /**
     * Order matters throughout this constructor. Each factory takes the provider objects as they
     * stand when it is built. A field that is passed before it is assigned would hand over null.
     * Cycles are broken with DelegateFactory placeholders that are filled in further down.
     */
    private AppComponent(final AppComponent.Modules modules) {
        // Depends on bootstrapConfig from the field initializer. Many later factories take
        // gameFlow, so it has to come first.
        this.gameFlow = dagger.internal.DoubleCheck.provider(new SilentLoggerFactoryFactory(modules.appModule, this.bootstrapConfig));
        this.activity = dagger.internal.DoubleCheck.provider(new ActivityProvider(modules.platformModule));
        this.trackingConfig = dagger.internal.DoubleCheck.provider(new TrackingConfigFactory(modules.resourceModule));
        this.googleAnalyticsTracker = dagger.internal.DoubleCheck.provider(new AnalyticsTrackerProvider(modules.platformModule, this.activity, this.trackingConfig));
        this.googleAnalyticsLogger = dagger.internal.DoubleCheck.provider(new com.rensalix.analytics.GoogleAnalyticsLoggerFactory(this.gameFlow, this.googleAnalyticsTracker));
        this.analyticsLogger = dagger.internal.DoubleCheck.provider(new AnalyticsLoggerFactory(modules.platformModule, this.googleAnalyticsLogger));
        this.boardLayoutFactory = dagger.internal.DoubleCheck.provider(com.rensalix.cards.CardImageNamerFactory.provider());
        this.eventQueue = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideTileNameProviderFactory(modules.engineModule, this.boardLayoutFactory));
        this.assetManager = dagger.internal.DoubleCheck.provider(new AssetManagerFactory(modules.appModule));
        this.boardCache = dagger.internal.DoubleCheck.provider(new com.rensalix.tile.image.TileImageFactory<>(this.eventQueue, this.assetManager, this.gameFlow));
        this.randomSource = dagger.internal.DoubleCheck.provider(com.rensalix.session.SessionHolderFactory.instance());
        this.chainBuilder = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.SettingsSourceFactory<>(modules.engineModule, this.randomSource));
        this.boardConfigs = dagger.internal.DoubleCheck.provider(com.rensalix.cards.ShuffledDeckProviderFactory.provider());
        this.stateListeners = dagger.internal.DoubleCheck.provider(new UiEventBusFactory(modules.appModule));
        // Placeholder for a dependency cycle; the real provider is set further down.
        this.deferredTransform = new DelegateFactory<>();
        // Receives the SolitaireModel placeholder rather than the real provider. Calling get() on
        // it before setDelegatedProvider runs would fail, so nothing here may resolve it during
        // construction.
        this.timerRegistry = new com.rensalix.boardscreen.ScriptDependenciesProvider(this.deferredTransform, this.boardConfigs);
        this.boardObserver = dagger.internal.DoubleCheck.provider(new ProvideBoardObserverFactory(modules.engineModule, this.timerRegistry));
        this.pieceRules = dagger.internal.DoubleCheck.provider(new ShuffledDeckSourceFactory(this.boardConfigs, this.stateListeners, this.boardObserver));
        this.moveHistory = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideDeckProviderFactory(modules.engineModule, this.pieceRules));
        this.pieceLayout = dagger.internal.DoubleCheck.provider(new SolitaireGameProvider(this.moveHistory, this.boardConfigs));
        // Keep a reference to the placeholder before the field is overwritten. Once the field
        // holds the real provider, the placeholder can no longer be reached through it.
        DelegateFactory<SolitaireModel> modelDelegate = (DelegateFactory) this.deferredTransform;
        // The real model provider depends on pieceLayout, which in turn needs moveHistory,
        // pieceRules, boardObserver and timerRegistry. That chain is why the placeholder had to
        // exist first.
        this.deferredTransform = new com.rensalix.solitaire.ProvideSolitaireModelFactory(modules.engineModule, this.pieceLayout);
        // Closes the cycle: timerRegistry's copy of the placeholder now forwards to the real model
        // provider. A DelegateFactory accepts a delegate only once, so this must not be repeated.
        modelDelegate.setDelegatedProvider(this.deferredTransform);
        // From here on, deferredTransform is the real provider, not the placeholder.
        this.boardSelector = dagger.internal.DoubleCheck.provider(new SolitaireControllerFactory(this.gameFlow, this.deferredTransform));
        this.movePlanner = new com.rensalix.solitaire.ProvideMoveGameSessionFactory(modules.engineModule, this.boardSelector);
        this.moveRecorder = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.BoardServiceProvider(modules.engineModule));
        this.workerExecutor = dagger.internal.DoubleCheck.provider(new ExecutorFactory(modules.appModule));
        this.gamesClientHolder = dagger.internal.DoubleCheck.provider(new GamesClientHolderProvider(modules.platformModule, this.activity));
        this.gameEventBus = dagger.internal.DoubleCheck.provider((Provider) new com.rensalix.factory.GameEventBusFactory(modules.uiModule));
        this.soundEffects = dagger.internal.DoubleCheck.provider(new com.rensalix.errors.EventBusErrorReporterProvider(this.gameEventBus));
        this.musicPlayer = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ErrorReporterFactory(modules.uiModule, this.soundEffects));
        this.volumeControl = dagger.internal.DoubleCheck.provider(new com.rensalix.errors.SafeRunnerProvider(this.gameFlow, this.musicPlayer));
        this.tutorialRunner = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.MessageCallbackLazyFactory(modules.uiModule));
        this.sceneRouter = dagger.internal.DoubleCheck.provider(new MatchControllerFactory(this.activity, this.workerExecutor, this.gameFlow, this.gamesClientHolder, this.volumeControl, this.tutorialRunner));
        this.networkListener = dagger.internal.DoubleCheck.provider(new NetworkListenerProvider(modules.platformModule, this.sceneRouter));
        this.puzzleSeeds = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.TimeControlLazyFactory(modules.uiModule));
        this.gameStateHolder = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideBuilderFactory(modules.engineModule));
        this.rulesEngine = dagger.internal.DoubleCheck.provider(SolitaireMoveCodecProvider.create());
        this.undoManager = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideMoveSerializerFactory(modules.engineModule, this.rulesEngine));
        this.turnProcessor = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameStateSerializerProvider<>(this.gameFlow, this.randomSource, this.movePlanner, this.puzzleSeeds, this.gameStateHolder, this.undoManager));
        this.animationQueue = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.BytesSourceFactory<>(modules.engineModule, this.turnProcessor));
        // Placeholder for the player factory. moveSelector and gameLoop take it before the real
        // provider can be built, because that provider depends on sessionApi and the game session
        // further down.
        this.actionDispatcher = new DelegateFactory<>();
        this.hintProvider = dagger.internal.DoubleCheck.provider(new com.rensalix.session.PlayerViewProvider<>(this.randomSource, this.movePlanner));
        this.scoreKeeper = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.SideInfoFactory<>(modules.engineModule, this.hintProvider));
        this.tutorialConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.AiControllerLazyFactory(modules.uiModule));
        this.difficultyRenderer = dagger.internal.DoubleCheck.provider(DifficultyRendererFactory.getInstance());
        this.difficultyConfigurator = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.AiDifficultyProvider(modules.engineModule, this.difficultyRenderer));
        // Gets the player factory placeholder. It only works once it is filled in at the swap for
        // actionDispatcher.
        this.moveSelector = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameCoordinatorFactory<>(this.actionDispatcher, this.randomSource, this.scoreKeeper, this.puzzleSeeds, this.tutorialConfig, this.difficultyConfigurator));
        this.storeType = dagger.internal.DoubleCheck.provider(new StoreTypeProvider(modules.boardModule));
        this.servicesConfig = dagger.internal.DoubleCheck.provider(new SolitaireDifficultyListProvider(modules.boardModule));
        this.snapshotManager = dagger.internal.DoubleCheck.provider(new SnapshotManagerFactory(this.workerExecutor, this.gameFlow, this.activity, this.gamesClientHolder));
        this.leaderboardStore = dagger.internal.DoubleCheck.provider(new com.rensalix.leaderboard.LeaderboardStoreProvider(this.stateListeners));
        this.storeFactoryWrapper = dagger.internal.DoubleCheck.provider(new StoreFactoryWrapperProvider(modules.platformModule, this.leaderboardStore));
        this.leaderboardHelperDeps = dagger.internal.DoubleCheck.provider(new com.rensalix.gameservices.LeaderboardHelperDepsFactory(this.gameFlow, this.gamesClientHolder, this.volumeControl));
        this.storeFactoryBinding = dagger.internal.DoubleCheck.provider(new StoreFactoryBindingProvider(modules.platformModule, this.leaderboardHelperDeps));
        this.scoreBoard = dagger.internal.DoubleCheck.provider(new com.rensalix.leaderboard.ScoreBoardProvider(this.storeFactoryWrapper, this.storeFactoryBinding, this.servicesConfig));
        this.gamesManager = dagger.internal.DoubleCheck.provider(new com.rensalix.gameservices.GamePlayServicesFactory(this.gameFlow, this.activity, this.servicesConfig, this.workerExecutor, this.gamesClientHolder, this.snapshotManager, this.stateListeners, this.sceneRouter, this.gameEventBus, this.volumeControl, this.scoreBoard));
        this.gamesServiceController = dagger.internal.DoubleCheck.provider(new GamesServiceControllerFactory(this.gameFlow, this.tutorialRunner, this.servicesConfig));
        this.gameServices = dagger.internal.DoubleCheck.provider(new GameServicesProvider(modules.platformModule, this.storeType, this.gamesManager, this.gamesServiceController));
        this.moveLog = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.SettingsServiceProvider(modules.engineModule));
        this.preferencesFlagStore = new com.rensalix.storage.PreferencesFlagStoreProvider(this.stateListeners);
        this.flagStore = dagger.internal.DoubleCheck.provider(new FlagStoreFactory(modules.appModule, this.preferencesFlagStore));
        this.recorderConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideScoringOptionsFactory(modules.engineModule));
        this.gameRecorder = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameContextProvider(this.gameFlow, (Provider) this.gameServices, this.moveLog, this.flagStore, this.randomSource, this.recorderConfig));
        this.turnManager = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameEndHandlerProvider<>(this.movePlanner, this.moveSelector, this.gameRecorder, this.puzzleSeeds, this.gameEventBus, this.randomSource));
        this.scheduledExecutor = dagger.internal.DoubleCheck.provider(new ScheduledExecutorFactory(modules.appModule));
        this.executorPoster = dagger.internal.DoubleCheck.provider(new com.rensalix.clock.ExecutorPosterFactory(this.workerExecutor, this.scheduledExecutor));
        this.poster = new PosterFactory(modules.appModule, this.executorPoster);
        this.cellHighlights = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideScoreSourceFactory(modules.engineModule, this.pieceLayout));
        this.hintEngine = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameControllerFactory<>(this.gameFlow, this.poster, this.moveSelector, this.turnManager, this.scoreKeeper, this.puzzleSeeds, this.cellHighlights));
        // Placeholder for the undo manager. gameLoop, moveList and gameSession need it before it
        // can be built, because it depends on eventDispatcher, player and actionDispatcher.
        this.undoController = new DelegateFactory<>();
        this.preferencesByteStore = dagger.internal.DoubleCheck.provider(new com.rensalix.storage.PreferencesByteStoreProvider(this.stateListeners));
        this.byteStore = dagger.internal.DoubleCheck.provider(new ByteStoreFactory(modules.appModule, this.preferencesByteStore));
        this.statePersister = dagger.internal.DoubleCheck.provider(new persistence.StatePersisterFactory<>(this.gameFlow, this.gameStateHolder, this.byteStore));
        this.moveValidator = dagger.internal.DoubleCheck.provider(new com.rensalix.session.SessionPresenterFactory<>(this.moveSelector, this.gameEventBus));
        // Both actionDispatcher and undoController are still unfilled placeholders at this point.
        this.gameLoop = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameLoaderFactory<>(this.gameFlow, this.movePlanner, this.statePersister, this.actionDispatcher, this.puzzleSeeds, this.turnProcessor, this.undoController, this.hintEngine, this.randomSource, this.turnManager, this.moveValidator, this.undoManager));
        this.hintApi = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.GameOverCheckFactory<>(modules.engineModule, this.hintEngine));
        this.tileMapper = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.TileMapperLazyFactory<>(modules.engineModule));
        this.boardView = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.BoardViewLazyFactory<>(modules.engineModule, this.tileMapper));
        this.boardSkin = dagger.internal.DoubleCheck.provider((Provider) new com.rensalix.solitaire.ProvideTypeRegistryFactory(modules.engineModule));
        this.solitaireRenderer = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.BoardPresenterProvider(this.gameFlow, this.assetManager, this.boardView, this.gameEventBus, this.deferredTransform, this.boardObserver, this.boardSkin, this.boardLayoutFactory));
        this.animationPlayer = new com.rensalix.solitaire.ProvideAnimatorFactory(modules.engineModule, this.solitaireRenderer);
        this.cellSelection = dagger.internal.DoubleCheck.provider(com.rensalix.grid2.GridProvider.instance());
        this.cellSelector = new com.rensalix.solitaire.ProvideCellGridFactory(modules.engineModule, this.cellSelection);
        // Placeholder for board input. aiEngine needs it, but the real provider depends on
        // boardApi, which is built from the undo manager.
        this.boardInput = new DelegateFactory<>();
        this.cellAnimations = dagger.internal.DoubleCheck.provider((Provider) new com.rensalix.solitaire.ProvideHighlightFactory(modules.engineModule));
        // Placeholder for the player. moveAnimator needs it, but the real player comes from
        // aiPlayer, which depends on moveAnimator through solitaireAnalyzer and cellAnalyzer.
        this.player = new DelegateFactory<>();
        this.animationSpeed = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideAnimationStateFactory(modules.engineModule, this.solitaireRenderer));
        // Gets the player placeholder, which is filled in after aiPlayer exists.
        this.moveAnimator = dagger.internal.DoubleCheck.provider(new com.rensalix.session.MoveSubmitterProvider<>(this.player, this.hintProvider, this.gameEventBus, this.animationSpeed));
        this.rewardConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.GameScreenLazyFactory(modules.uiModule));
        this.solitaireAnalyzer = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.SolitaireControllerBuilder(this.moveAnimator, this.deferredTransform, this.solitaireRenderer, this.gameEventBus, this.rewardConfig));
        this.cellAnalyzer = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.CellGridProvider(modules.engineModule, this.solitaireAnalyzer));
        this.moveHintGenerator = dagger.internal.DoubleCheck.provider((Provider) new com.rensalix.solitaire.ProvideAiEngineFactory(modules.engineModule));
        // Gets the undo manager placeholder, not the final provider.
        this.moveList = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.BoardViewMoveHandlerFactory<>(modules.engineModule, this.undoController));
        // Gets the board input placeholder, not the final provider.
        this.aiEngine = dagger.internal.DoubleCheck.provider(new com.rensalix.ai.GameContextProvider<>(this.gameFlow, this.hintApi, this.animationPlayer, this.cellSelector, this.gameEventBus, this.boardInput, this.scoreKeeper, this.cellAnimations, this.cellAnalyzer, this.moveHintGenerator, this.moveList));
        this.aiPlayer = dagger.internal.DoubleCheck.provider(new com.rensalix.ai.MoveDispatcherProvider<>(this.aiEngine));
        // Keep the player placeholder before the field is replaced, then point it at the real
        // provider.
        DelegateFactory<com.rensalix.player.MoveHandler<SolitairePieceMove>> playerDelegate = (DelegateFactory) this.player;
        this.player = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.MoveHandlerFactory<>(modules.engineModule, this.aiPlayer));
        // After this call, moveAnimator's copy of the placeholder forwards to the real player.
        // Later factories that take this.player get the real provider directly.
        playerDelegate.setDelegatedProvider(this.player);
        // The undoController passed here is still the placeholder; it is filled in further down.
        this.gameSession = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameSessionFactory<>(this.gameFlow, this.turnProcessor, this.turnManager, this.randomSource, this.hintEngine, this.gameEventBus, this.moveSelector, this.undoController, this.gameLoop, this.player, this.scoreKeeper, this.undoManager));
        this.sessionApi = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.RulesSourceFactory<>(modules.engineModule, this.gameSession));
        this.playerSelector = new com.rensalix.player.NetworkPlayerFactory(this.gameFlow, this.networkListener, this.animationQueue, this.randomSource, this.sessionApi);
        this.executorService = dagger.internal.DoubleCheck.provider(new ExecutorServiceFactory(modules.appModule));
        this.asyncPlayerBuilder = dagger.internal.DoubleCheck.provider(new com.rensalix.player.AiPlayerConfigProvider<>(this.gameFlow, this.executorService, this.workerExecutor, this.player));
        // Keep the player factory placeholder. Its real provider needs playerSelector and
        // asyncPlayerBuilder, which depend on the session and the player built above.
        DelegateFactory<com.rensalix.session.PlayerFactory<SolitairePieceMove>> playerFactoryDelegate = (DelegateFactory) this.actionDispatcher;
        this.actionDispatcher = dagger.internal.DoubleCheck.provider(new com.rensalix.session.PlayerFactoryProvider<>(this.randomSource, this.moveRecorder, this.playerSelector, this.asyncPlayerBuilder, this.scoreKeeper, (Provider) this.gameServices));
        // Fills the placeholder that moveSelector and gameLoop have held since they were built.
        playerFactoryDelegate.setDelegatedProvider(this.actionDispatcher);
        this.keyBindings = new com.rensalix.solitaire.ProvideHandlerFactory(modules.engineModule);
        this.appVersion = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.PlayerModeFactory(modules.uiModule));
        this.cellTracker = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameDescriptionProviderFactory<>(this.keyBindings, this.randomSource, this.cellHighlights, this.appVersion, this.difficultyConfigurator));
        this.lifecycleTracker = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideDescriptionProviderFactory(modules.engineModule, this.cellTracker));
        this.eventDispatcher = dagger.internal.DoubleCheck.provider(new com.rensalix.session.SessionBundleProvider<>(this.turnProcessor, this.statePersister, this.lifecycleTracker));
        this.mutationLog = dagger.internal.DoubleCheck.provider((Provider) new com.rensalix.solitaire.ProvideMoveHandlerFactory(modules.engineModule));
        // Keep the undo manager placeholder. The real provider needs actionDispatcher,
        // eventDispatcher and player, and all of them are now final.
        DelegateFactory undoDelegate = (DelegateFactory) this.undoController;
        this.undoController = dagger.internal.DoubleCheck.provider(new com.rensalix.session.CoreFactory<>(this.movePlanner, this.actionDispatcher, this.puzzleSeeds, this.moveSelector, this.randomSource, this.eventDispatcher, this.turnManager, this.hintProvider, this.mutationLog, this.player));
        // Fills the placeholder held by gameLoop, moveList and gameSession. From here on,
        // this.undoController is the real provider, so boardApi and autoMover take it directly.
        undoDelegate.setDelegatedProvider(this.undoController);
        this.boardApi = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.BoardDimensionsFactory<>(modules.engineModule, this.undoController));
        this.boardInputConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ResourceProvider(modules.engineModule));
        // Keep the board input placeholder. Its real provider needs boardApi, which was only just
        // built from the final undo manager.
        DelegateFactory<com.rensalix.flip.CellFlipper> boardInputDelegate = (DelegateFactory) this.boardInput;
        this.boardInput = dagger.internal.DoubleCheck.provider(new com.rensalix.flip.CellFlipperFactory(this.chainBuilder, this.boardApi, this.boardInputConfig));
        // Fills the placeholder held by aiEngine. boardRenderer and boardEffects below take the
        // real provider.
        boardInputDelegate.setDelegatedProvider(this.boardInput);
        this.viewportHelper = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideOriginFactory(modules.engineModule));
        this.uiFactory = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.CellLayoutFactoryProvider(this.deferredTransform));
        this.layoutConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideBoardGeometryFactoryFactory(modules.engineModule, this.uiFactory));
        this.boardRenderer = dagger.internal.DoubleCheck.provider(new com.rensalix.board2.LayoutFactory<>(this.boardCache, this.boardInput, this.viewportHelper, this.boardSkin, this.layoutConfig));
        this.scaler = dagger.internal.DoubleCheck.provider(new ScalerFactory(modules.appModule));
        this.hudConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ControllerProvider(modules.engineModule));
        this.boardOverlay = dagger.internal.DoubleCheck.provider(new com.rensalix.board2.BoardViewFactory(this.gameFlow, this.assetManager, this.viewportHelper, this.layoutConfig));
        this.hudLayout = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.SetupProvider(modules.engineModule));
        this.textureLoader = new com.rensalix.ui.widget.ClassicBorderArgsProvider(this.assetManager, this.gameFlow);
        this.scriptRegistry = dagger.internal.DoubleCheck.provider(DefaultGameStateFactory.create());
        this.scriptRunner = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ScriptSourceFactory(modules.engineModule, this.scriptRegistry));
        this.boardEffects = dagger.internal.DoubleCheck.provider(new com.rensalix.board2.GridViewFactoryProvider<>(this.gameFlow, this.boardRenderer, this.boardInput, this.scaler, this.assetManager, this.hudConfig, this.viewportHelper, this.boardOverlay, this.boardSkin, this.hudLayout, this.gameEventBus, this.textureLoader, this.scriptRunner, this.layoutConfig));
        this.boardViewBuilder = new com.rensalix.factory.BoardViewFactoryFactory<>(modules.engineModule, this.boardEffects);
        this.hintFinder = dagger.internal.DoubleCheck.provider(new com.rensalix.session.ClockStopperFactory<>(this.hintEngine));
        this.autoMover = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameRootProvider<>(this.randomSource, this.hintProvider, this.puzzleSeeds, this.movePlanner, this.moveValidator, this.undoController, this.mutationLog));
        this.autoPlayConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideAnalyzerFactory(modules.engineModule, this.pieceLayout));
        this.autoPlayer = dagger.internal.DoubleCheck.provider(new com.rensalix.boardstate.BoardViewFactory<>(this.autoPlayConfig));
        this.autoPlayApi = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.BoardViewBindingFactory<>(modules.engineModule, (Provider) this.autoPlayer));
        this.defaultLanguageProvider = dagger.internal.DoubleCheck.provider(com.rensalix.locale.LanguageProviderFactory.provider());
        this.languageProvider = dagger.internal.DoubleCheck.provider(new LanguageProviderProvider(modules.platformModule, this.defaultLanguageProvider));
        this.identityTranslator = dagger.internal.DoubleCheck.provider(com.rensalix.i18n.IdentityTranslatorFactory.provider());
        this.translator = dagger.internal.DoubleCheck.provider(new TranslatorFactory(modules.resourceModule, this.identityTranslator));
        this.locale = dagger.internal.DoubleCheck.provider(new com.rensalix.locale.LocaleProvider(modules.playerModule));
        this.fontSet = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.LocaleConfigFactory(modules.uiModule, this.translator, this.locale));
        this.fonts = dagger.internal.DoubleCheck.provider(new com.rensalix.i18n.TextManagerFactory(this.languageProvider, this.gameFlow, this.assetManager, this.fontSet, this.stateListeners));
        this.textFormatter = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.LanguageThemeFactory(modules.uiModule, this.locale));
        this.hintStyle = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideThemeFactory(modules.engineModule));
        this.hintRenderer = dagger.internal.DoubleCheck.provider(new com.rensalix.theme.ThemeHolderFactory(this.stateListeners, this.hintStyle));
        // Placeholder for the UI context. skinLoader needs it, and the real UI context in turn
        // needs skinLoader.
        this.uiContext = new DelegateFactory<>();
        // Gets the UI context placeholder, so it must not resolve it while it is being built.
        this.skinLoader = new com.rensalix.ui.widget.ClassicBorderDependenciesProvider(this.gameFlow, this.stateListeners, this.assetManager, this.uiContext, this.gameEventBus);
        // Keep the UI context placeholder, then point it at the real provider that takes
        // skinLoader.
        DelegateFactory<com.rensalix.bg.MenuWidgets> uiContextDelegate = (DelegateFactory) this.uiContext;
        this.uiContext = dagger.internal.DoubleCheck.provider(new com.rensalix.bg.MenuWidgetsFactory(this.gameFlow, this.fonts, this.assetManager, this.gameEventBus, this.stateListeners, this.textFormatter, this.hintRenderer, this.skinLoader));
        // Fills the placeholder held by skinLoader. Every menu and score board dependency below
        // takes the real provider.
        uiContextDelegate.setDelegatedProvider(this.uiContext);
        this.moveFormatter = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideDifficultiesFactory(modules.engineModule));
        this.difficultyScoredGame = dagger.internal.DoubleCheck.provider(new DifficultyScoredGameProvider(this.gameFlow, this.gameServices, this.flagStore, this.randomSource, this.gameEventBus, this.deferredTransform, this.moveFormatter));
        this.scoreBoardViewDependencies = new ScoreBoardViewDependenciesFactory(this.gameFlow, this.assetManager, this.uiContext, this.deferredTransform, this.rewardConfig, this.fonts, this.gameEventBus, this.randomSource, this.difficultyRenderer, this.gameServices, this.boardObserver, this.difficultyScoredGame);
        this.scoreBoardView = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideViewHolderProviderFactory(modules.engineModule, this.scoreBoardViewDependencies));
        this.feedbackHandler = dagger.internal.DoubleCheck.provider(new com.rensalix.mute.MuteToggleProvider(this.stateListeners));
        this.splashScreenDependencies = new SplashScreenDependenciesFactory(this.gameFlow, this.assetManager);
        this.dimension = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideDimensionFactory(modules.engineModule));
        this.menuLayout = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.MenuProvider(modules.engineModule));
        this.colorPalette = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideScreenFactoryProviderFactory(modules.engineModule));
        this.backgroundTheme = dagger.internal.DoubleCheck.provider(new com.rensalix.menu.StandardLayoutFactory(this.colorPalette));
        this.tileSet = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideLayoutStrategyFactory(modules.engineModule, this.backgroundTheme));
        this.themeRegistry = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.NegativeFlagFactory(modules.engineModule));
        this.fontRegistry = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.PositiveFlagFactory(modules.engineModule));
        this.gameNightSettings = dagger.internal.DoubleCheck.provider(new com.rensalix.menu.GameNightSettingsFactory(this.gameEventBus, this.flagStore));
        this.menuPanelProviders = new com.rensalix.menu.MenuPanelProvidersFactory(this.uiContext, this.dimension, this.viewportHelper, this.menuLayout, this.tileSet, this.themeRegistry, this.fontRegistry, this.gameNightSettings);
        this.appName = dagger.internal.DoubleCheck.provider(new StringProvider(modules.platformModule));
        this.googlePlayRatingOpener = dagger.internal.DoubleCheck.provider(new GooglePlayRatingOpenerFactory(this.activity, this.appName));
        this.storeRater = dagger.internal.DoubleCheck.provider(new app.store.StoreRaterProvider(this.activity));
        this.otherStoreRatingOpener = dagger.internal.DoubleCheck.provider(OtherStoreRatingOpenerFactory.create());
        this.ratingOpener = dagger.internal.DoubleCheck.provider(new RatingOpenerProvider(modules.platformModule, this.storeType, this.googlePlayRatingOpener, this.storeRater, this.otherStoreRatingOpener));
        this.rewardManager = dagger.internal.DoubleCheck.provider(new com.rensalix.flow.DispatchStepFactory(this.gameEventBus, this.ratingOpener));
        this.rewardService = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.StepFactory(modules.uiModule, this.rewardManager));
        this.difficultyOption = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideEnabledFlagFactory(modules.engineModule));
        this.screenStyle = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideFlagsFactory(modules.engineModule));
        this.soundOption = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.DisabledFlagFactory(modules.engineModule));
        this.shareIntentHelper = dagger.internal.DoubleCheck.provider(new ShareHelperFactory(this.activity));
        this.shareHelper = dagger.internal.DoubleCheck.provider(new ShareHelperProvider(modules.platformModule, this.shareIntentHelper));
        this.solitaireLinks = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.GameContextProvider(this.gameEventBus, this.shareHelper, this.deferredTransform));
        this.linkOption = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.CircleRunnableFactory(modules.engineModule, this.solitaireLinks));
        this.menuDependencies = new com.rensalix.menu.MenuDependenciesFactory(this.fonts, this.uiContext, this.storeType, this.rewardService, this.appVersion, this.difficultyOption, this.screenStyle, this.soundOption, this.linkOption, this.gameNightSettings);
        this.twoPlayerSetupDependencies = new com.rensalix.menu.TwoPlayerSetupDependenciesFactory(this.fonts, this.uiContext);
        this.settingsScreenDependencies = new com.rensalix.menu.MenuDependencies2Factory(this.fonts, this.uiContext);
        this.defaultSettings = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideDefaultSettingsFactory(modules.engineModule));
        this.mainScreenProviders = new com.rensalix.menu.MainScreenProvidersFactory(this.fonts, this.uiContext, this.defaultSettings, this.difficultyConfigurator, this.moveFormatter);
        this.mainScreenDependencies = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ScreenProvider(modules.engineModule, this.mainScreenProviders));
        this.newTwoPlayerGameScreenDependencies = new com.rensalix.menu.NewTwoPlayerGameScreenDependenciesFactory(this.fonts, this.uiContext, this.keyBindings);
        this.saveManager = dagger.internal.DoubleCheck.provider(new com.rensalix.storage.SavedGameStoreProvider(this.stateListeners, this.byteStore));
        this.saveLoadScreenDependencies = new com.rensalix.menu.SaveLoadScreenDependenciesFactory(this.saveManager, this.uiContext, this.fonts);
        this.splashScreenConfig = dagger.internal.DoubleCheck.provider(new SplashScreenConfigProvider(modules.platformModule));
        this.adSettings = dagger.internal.DoubleCheck.provider(new AdSettingsFactory(modules.resourceModule));
        this.adController = dagger.internal.DoubleCheck.provider(new AdControllerFactory(this.adSettings));
        this.backPressHandler = dagger.internal.DoubleCheck.provider(new BackPressHandlerFactory(modules.platformModule, this.adController));
        this.gameStats = dagger.internal.DoubleCheck.provider(com.rensalix.tile.event.TileEventFactory.provider());
        this.statsRecorder = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideTileEventFactory(modules.engineModule, this.gameStats));
        // The argument order must match the parameter order of BoardScreenDependenciesFactory, which
        // takes several providers of the same type. Reordering two of them compiles without error
        // but wires the wrong objects.
        this.screenSetBuilder = dagger.internal.DoubleCheck.provider(new BoardScreenDependenciesFactory<>(this.analyticsLogger, this.boardViewBuilder, this.cellAnalyzer, this.boardView, this.tutorialConfig, this.hintFinder, this.hintEngine, this.gameLoop, this.eventDispatcher, this.autoMover, this.gameSession, this.turnManager, this.autoPlayApi, this.scoreBoardView, this.gameEventBus, this.stateListeners, this.feedbackHandler, this.splashScreenDependencies, this.menuPanelProviders,
                this.menuDependencies, this.twoPlayerSetupDependencies, this.chainBuilder, this.settingsScreenDependencies, this.mainScreenDependencies, this.scriptRunner, this.newTwoPlayerGameScreenDependencies, this.saveLoadScreenDependencies, this.gameServices, this.poster, this.splashScreenConfig, this.gameFlow, this.assetManager, this.boardObserver, this.defaultSettings, this.backPressHandler, this.screenStyle, this.flagStore, this.boardApi, this.statsRecorder));
        this.boardPlanner = new com.rensalix.solitaire.CellBoardProvider(modules.engineModule, this.boardSelector);
        this.shareService = dagger.internal.DoubleCheck.provider(new SoundPlayerFactory(this.gameFlow, this.feedbackHandler, this.assetManager));
        this.analyticsSession = dagger.internal.DoubleCheck.provider(new com.rensalix.analytics.AnalyticsEventRouterFactory(this.analyticsLogger));
        this.gameAppConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideGestureOptionFactory(modules.engineModule));
        this.viewMargin = dagger.internal.DoubleCheck.provider(new ViewMarginProvider(modules.platformModule));
        // The top-level game object takes the screen set builder, so that builder and all of its
        // dependencies must already be assigned.
        this.gameApp = dagger.internal.DoubleCheck.provider(new com.rensalix.screen.GameAppFactory<>(this.gameFlow, this.screenSetBuilder, this.boardPlanner, this.gameEventBus, this.stateListeners, this.shareService, this.analyticsSession, this.assetManager, this.dimension, this.rewardConfig, this.tutorialRunner, this.gameAppConfig, this.viewMargin));
        this.applicationAdapter = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ApplicationAdapterFactory<>(modules.engineModule, this.gameApp));
        this.packageInstalledChecker = dagger.internal.DoubleCheck.provider(new com.rensalix.bg.PackageInstalledCheckerFactory(this.activity));
        this.installedAppChecker = dagger.internal.DoubleCheck.provider(new InstalledAppCheckerFactory(modules.platformModule, this.packageInstalledChecker));
        this.ratingDialogDependencies = dagger.internal.DoubleCheck.provider(new com.rensalix.bg.RatingPromotionDialogFactory(this.ratingOpener, this.gameEventBus, this.installedAppChecker, this.workerExecutor));
        this.gameListBuilder = dagger.internal.DoubleCheck.provider(new app.store.GameConfigFactory(this.locale, this.installedAppChecker, this.gameFlow));
        this.gameList = dagger.internal.DoubleCheck.provider(new com.rensalix.locale.LanguageListProvider(modules.playerModule, this.gameListBuilder));
        this.assetsToCopy = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ListProvider(modules.engineModule));
        this.context = dagger.internal.DoubleCheck.provider(new ContextProvider(modules.platformModule));
        this.adConfig = dagger.internal.DoubleCheck.provider(new AdUnitIdsFactory(modules.resourceModule));
        this.adMobBanner = dagger.internal.DoubleCheck.provider(new AdMobBannerFactory(this.context, this.adConfig));
        this.linkOpenHandler = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.LinkOpenHandlerFactory(this.gameFlow, this.rewardConfig, this.deferredTransform, this.stateListeners, this.workerExecutor));
        this.linkSink = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideStringSinkFactory(modules.engineModule, this.linkOpenHandler));
    }

    @Override
    public final ApplicationAdapter createApplication() {
        // Resolving this provider creates the game app and, through it, the screen set and
        // everything reachable from it.
        return this.applicationAdapter.get();
    }

    @Override
    public final com.rensalix.events.EventBus<com.rensalix.events.GameEvent> getEventSource() {
        // Returns the GameEvent bus, the same provider that many factories above take as
        // gameEventBus.
        return this.gameEventBus.get();
    }

    @Override
    public final com.rensalix.bg.RatingPromotionDialog.RatingDialogDependencies ratingDialogDependencies() {
        return this.ratingDialogDependencies.get();
    }

    @Override
    public final app.store.GameList gameList() {
        // Returns the game list built from the locale and the installed-app checker.
        return this.gameList.get();
    }

    @Override
    public final com.rensalix.text.TextLines assetsToCopy() {
        // Returns the list of assets to copy.
        return this.assetsToCopy.get();
    }

    @Override
    public final com.rensalix.gameservices.GamesManager gamesManager() {
        return this.gamesManager.get();
    }

    @Override
    public final com.rensalix.ads.AdMobBanner adMobBanner() {
        // Returns the banner built from the context and the ad unit ids.
        return this.adMobBanner.get();
    }

    @Override
    public final AdController adController() {
        return this.adController.get();
    }

    @Override
    public final com.rensalix.boardscreen.BoardObserver boardObserver() {
        return this.boardObserver.get();
    }

    @Override
    public final com.rensalix.ads.NonEmptyText adSettings() {
        return this.adSettings.get();
    }

    @Override
    public final com.rensalix.analytics.AnalyticsLogger analyticsLogger() {
        return this.analyticsLogger.get();
    }

    @Override
    public final com.rensalix.text.sink.StringSink linkSink() {
        return this.linkSink.get();
    }

    /**
     * Module instances read by the AppComponent constructor. Each field must be assigned before
     * that constructor runs. A field left null is handed on as null to every factory that takes
     * that module.
     */
    public static final class Modules {
        public AppModuleHolderRoot appModule;
        public AppProviders platformModule;
        public AppModule.AppModuleHolder resourceModule;
        public com.rensalix.solitaire.SolitaireModule engineModule;
        public com.rensalix.factory.SinglePlayerModule uiModule;
        public EmptyModule boardModule;
        public com.rensalix.locale.LocaleModule playerModule;

        /**
         * The byte argument is ignored; this only forwards to the private no-argument constructor.
         */
        public Modules(byte sub) {
            this();
        }

        private Modules() {
        }
    }
}
