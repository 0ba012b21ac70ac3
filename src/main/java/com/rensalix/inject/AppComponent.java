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
import com.rensalix.solitaire.ProvideViewportHelperFactory;
import com.rensalix.solitaire.ProvideBoardSkinFactory;
import com.rensalix.solitaire.ProvideCardImageFactory;
import com.rensalix.solitaire.ProvideColorPaletteFactory;
import com.rensalix.solitaire.ProvideLifecycleTrackerFactory;
import com.rensalix.solitaire.ProvideBoardObserverFactory;
import com.rensalix.solitaire.ProvideMoveFormatterFactory;
import com.rensalix.solitaire.ProvideMovePlannerFactory;
import com.rensalix.solitaire.ProvideFontRegistryFactory;
import com.rensalix.solitaire.ProvideLinkOptionFactory;
import com.rensalix.solitaire.ProvideScriptRunnerFactory;
import com.rensalix.solitaire.RatingTrigger;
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
import com.rensalix.solitaire.SolitaireRenderer;
import com.rensalix.solitaire.SolitaireRendererFactory;
import com.rensalix.solitaire.SolitaireAnimation;
import com.rensalix.solitaire.SolitaireModel;
import com.rensalix.solitaire.SolitaireGame;
import com.rensalix.solitaire.SolitaireGameProvider;
import com.rensalix.solitaire.DifficultyScoredGame;
import com.rensalix.solitaire.DifficultyScoredGameProvider;
import com.rensalix.solitaire.SolitaireLinks;
import com.rensalix.solitaire.SolitaireLinksFactory;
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

    private Provider<com.rensalix.analytics.TrackingConfig> preferences;

    private Provider<com.google.android.gms.analytics.f> googleAnalyticsTracker;

    private Provider<com.rensalix.analytics.GoogleAnalyticsLogger> storage;

    private Provider<com.rensalix.analytics.AnalyticsLogger> settingsStore;

    private Provider<com.rensalix.cards.CardImageNamer> boardLayoutFactory;

    private Provider<com.rensalix.tile.image.TileImageFactory<com.rensalix.cards.Card>> eventQueue;

    private Provider<AssetManager> assetManager;

    private Provider<com.rensalix.tile.image.TileImage.TileImageContext<com.rensalix.cards.Card>> boardCache;

    private Provider<com.rensalix.session.SessionHolder> randomSource;

    private Provider<com.rensalix.boardview.SettingsSource> chainBuilder;

    private Provider<com.rensalix.cards.ShuffledDeckProvider> boardConfigs;

    private Provider<com.rensalix.events.EventBus<com.rensalix.events.UiEvent>> stateListeners;

    private Provider<SolitaireModel> deferredTransform;

    private Provider<com.rensalix.boardscreen.ScriptDependencies> timerRegistry;

    private Provider<com.rensalix.boardscreen.BoardObserver> clockProvider;

    private Provider<ShuffledDeckSource> pieceRules;

    private Provider<com.rensalix.cards.DeckProvider> moveHistory;

    private Provider<SolitaireGame> pieceLayout;

    private Provider<SolitaireController> boardSelector;

    private Provider<com.rensalix.moves.MovePlanner<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> movePlanner;

    private Provider<com.rensalix.engine.MoveMarker<SolitairePieceMove>> moveRecorder;

    private Provider<Executor> workerExecutor;

    private Provider<com.rensalix.screen.GamesClientHolder> resourceLoader;

    private Provider<com.rensalix.events.EventBus<com.rensalix.events.GameEvent>> gameEventBus;

    private Provider<com.rensalix.errors.EventBusErrorReporter> soundEffects;

    private Provider<com.rensalix.errors.ErrorReporter> musicPlayer;

    private Provider<com.rensalix.errors.SafeRunner> volumeControl;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.player.MessageCallback>> tutorialRunner;

    private Provider<com.rensalix.gameservices.MatchController> sceneRouter;

    private Provider<com.rensalix.player.NetworkListener> menuController;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.clock.TimeControl>> puzzleSeeds;

    private Provider<state.StateHolder<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>>> gameStateHolder;

    private Provider<SolitaireMoveCodec> rulesEngine;

    private Provider<com.rensalix.movecodec.MoveSerializer<SolitairePieceMove>> undoManager;

    private Provider<com.rensalix.session.GameStateSerializer<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> turnProcessor;

    private Provider<com.rensalix.boardview.BytesSource> animationQueue;

    private Provider<com.rensalix.session.PlayerFactory<SolitairePieceMove>> actionDispatcher;

    private Provider<com.rensalix.session.PlayerView<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> hintProvider;

    private Provider<com.rensalix.boardview.BoardDimensions> scoreKeeper;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.tutorial.TutorialConfig>> tutorialConfig;

    private Provider<DifficultyRenderer> difficultyRenderer;

    private Provider<AIDifficultyRenderingConfigurator> difficultyConfigurator;

    private Provider<com.rensalix.game.MoveSelector<SolitairePieceMove>> moveSelector;

    private Provider<com.rensalix.store.StoreType> storeType;

    private Provider<com.rensalix.gameservices.ServicesConfig> servicesConfig;

    private Provider<SnapshotManager> snapshotManager;

    private Provider<com.rensalix.gameservices.saved.SavedGamesStore> savedGamesStore;

    private Provider<com.rensalix.gameservices.saved.SavedGamesClient> savedGamesClient;

    private Provider<com.rensalix.gameservices.SignInClient.Callback> signInCallback;

    private Provider<com.rensalix.gameservices.saved.SnapshotLoader> snapshotLoader;

    private Provider<com.rensalix.gameservices.saved.SavedGamesController> savedGamesController;

    private Provider<com.rensalix.gameservices.GameServices> gameServices;

    private Provider<GamesServiceController> gamesServiceController;

    private Provider<com.rensalix.gameservices.GameServicesFacade> gameServicesFacade;

    private Provider<com.rensalix.history.MoveLog> moveLog;

    private Provider<com.rensalix.saves.SlotRepository> slotRepository;

    private Provider<persistence.SaveSlots> saveSlots;

    private Provider<com.rensalix.game.GameRecorder.Config> recorderConfig;

    private Provider<com.rensalix.game.GameRecorder> gameRecorder;

    private Provider<com.rensalix.game.TurnManager<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> turnManager;

    private Provider<ScheduledExecutorService> scheduledExecutor;

    private Provider<com.rensalix.timing.TimerService> timerService;

    private Provider<com.rensalix.timing.Timer> timer;

    private Provider<com.rensalix.api.CellHighlights<Cell>> cellHighlights;

    private Provider<com.rensalix.game.HintEngine<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> hintEngine;

    private Provider<com.rensalix.game.UndoManager<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> undoController;

    private Provider<com.rensalix.saves.SaveRepository> saveRepository;

    private Provider<persistence.SaveStore> saveStore;

    private Provider<persistence.StatePersister<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>>> statePersister;

    private Provider<com.rensalix.game.MoveValidator<SolitairePieceMove>> moveValidator;

    private Provider<com.rensalix.game.GameLoop<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> gameLoop;

    private Provider<com.rensalix.api.HintApi> hintApi;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.tilemap.TileMapper<com.rensalix.cards.Card, Cell, Dimension>>> tileMapper;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.boardview.BoardView<com.rensalix.cards.Card, Cell, Dimension>>> boardView;

    private Provider<com.rensalix.boardview.BoardSkin<com.rensalix.cards.Card>> boardSkin;

    private Provider<SolitaireRenderer> solitaireRenderer;

    private Provider<com.rensalix.animation.AnimationPlayer<SolitaireAnimation>> animationPlayer;

    private Provider<com.rensalix.cells.CellSelection<Cell>> cellSelection;

    private Provider<com.rensalix.cells.CellSelector<Cell>> cellSelector;

    private Provider<com.rensalix.board.BoardInput> boardInput;

    private Provider<com.rensalix.animation.CellAnimations<Cell>> cellAnimations;

    private Provider<com.rensalix.player.Player<SolitairePieceMove>> player;

    private Provider<com.rensalix.animation.AnimationSpeed> animationSpeed;

    private Provider<com.rensalix.game.MoveAnimator<com.rensalix.cards.Card, SolitairePieceMove>> moveAnimator;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.rewards.RewardConfig>> rewardConfig;

    private Provider<com.rensalix.solitaire.SolitaireAnalyzer> solitaireAnalyzer;

    private Provider<com.rensalix.analysis.CellAnalyzer<Cell>> cellAnalyzer;

    private Provider<com.rensalix.ai.MoveHintGenerator<SolitairePieceMove>> moveHintGenerator;

    private Provider<com.rensalix.api.MoveHistory<SolitairePieceMove>> moveList;

    private Provider<com.rensalix.ai.AiEngine<SolitairePieceMove, SolitaireAnimation>> aiEngine;

    private Provider<com.rensalix.player.AiPlayer<SolitairePieceMove, SolitaireAnimation>> aiPlayer;

    private Provider<com.rensalix.session2.GameSession<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> gameSession;

    private Provider<com.rensalix.api.SessionApi> sessionApi;

    private Provider<com.rensalix.player.PlayerSelector> playerSelector;

    private Provider<ExecutorService> executorService;

    private Provider<com.rensalix.player.AsyncPlayer.Builder<SolitairePieceMove>> asyncPlayerBuilder;

    private Provider<com.rensalix.keys.KeyBindings> keyBindings;

    private Provider<com.rensalix.AppVersion> appVersion;

    private Provider<com.rensalix.game.CellTracker<Cell>> cellTracker;

    private Provider<com.rensalix.game.LifecycleTracker> lifecycleTracker;

    private Provider<com.rensalix.game.EventDispatcher<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> eventDispatcher;

    private Provider<com.rensalix.game.MutationLog<SolitairePieceMove>> mutationLog;

    private Provider<com.rensalix.api.BoardApi<Cell, Dimension>> boardApi;

    private Provider<com.rensalix.board.BoardInput.Config> boardInputConfig;

    private Provider<com.rensalix.boardview.effects.ViewportHelper> viewportHelper;

    private Provider<com.rensalix.solitaire.ui.UiFactory> uiFactory;

    private Provider<com.rensalix.layout.LayoutConfig> layoutConfig;

    private Provider boardRenderer;

    private Provider<com.rensalix.haptics.Vibrator> vibrator;

    private Provider<com.rensalix.hud.HudConfig> hudConfig;

    private Provider boardOverlay;

    private Provider<com.rensalix.hud.HudLayout> hudLayout;

    private Provider<com.rensalix.view.render.TextureLoader> textureLoader;

    private Provider<com.rensalix.script.ScriptRegistry> scriptRegistry;

    private Provider<com.rensalix.script.ScriptRunner> scriptRunner;

    private Provider<com.rensalix.boardview.effects.BoardEffects<com.rensalix.cards.Card>> boardEffects;

    private Provider<com.rensalix.boardview.BoardView.Builder<com.rensalix.cards.Card, Cell, Dimension>> boardViewBuilder;

    private Provider<com.rensalix.game.HintFinder<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> hintFinder;

    private Provider<com.rensalix.game.AutoMover<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> autoMover;

    private Provider<com.rensalix.autoplay.AutoPlayConfig<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> autoPlayConfig;

    private Provider<com.rensalix.autoplay.AutoPlayer<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> autoPlayer;

    private Provider<com.rensalix.api.AutoPlayApi<com.rensalix.cards.Card, Cell, Dimension>> autoPlayApi;

    private Provider<com.rensalix.locale.LocaleResolverImpl> localeResolverImpl;

    private Provider<com.rensalix.locale.LocaleResolver> localeResolver;

    private Provider<com.rensalix.text.FontSettings> fontSettings;

    private Provider<com.rensalix.text.FontSource> fontSource;

    private Provider<Locale> locale;

    private Provider<com.rensalix.text.FontSet> fontSet;

    private Provider<com.rensalix.text.Fonts> fonts;

    private Provider<com.rensalix.ui.TextFormatter> textFormatter;

    private Provider<com.rensalix.hints.HintStyle> hintStyle;

    private Provider<com.rensalix.hints.HintRenderer> hintRenderer;

    private Provider<com.rensalix.ui.UiContext> uiContext;

    private Provider<com.rensalix.view.render.SkinLoader> skinLoader;

    private Provider<com.rensalix.history.MoveFormatter> moveFormatter;

    private Provider<DifficultyScoredGame> difficultyScoredGame;

    private Provider<ScoreBoardViewDependencies> scoreBoardViewDependencies;

    private Provider<com.rensalix.boardview.ScoreBoardView> scoreBoardView;

    private Provider<com.rensalix.feedback.FeedbackHandler> feedbackHandler;

    private Provider<SplashScreenDependencies> splashScreenDependencies;

    private Provider<Dimension> dimension;

    private Provider<com.rensalix.menu.MenuLayout> menuLayout;

    private Provider<com.rensalix.menu.ColorPalette> colorPalette;

    private Provider<com.rensalix.menu.theme.BackgroundTheme> backgroundTheme;

    private Provider<com.rensalix.menu.theme.TileSet> tileSet;

    private Provider<com.rensalix.menu.theme.ThemeRegistry> themeRegistry;

    private Provider<com.rensalix.menu.theme.FontRegistry> fontRegistry;

    private Provider<GameNightSettings> gameNightSettings;

    private Provider<com.rensalix.menu.MenuPanelProviders> menuPanelProviders;

    private Provider<String> appName;

    private Provider<platform.ShareLauncher> shareLauncher;

    private Provider<platform.ReviewLauncher> reviewLauncher;

    private Provider<platform.BrowserLauncher> browserLauncher;

    private Provider<com.rensalix.solitaire.LinkOpenHandler> linkOpenHandler;

    private Provider<com.rensalix.rewards.RewardManager> rewardManager;

    private Provider<com.rensalix.rewards.RewardService> rewardService;

    private Provider<com.rensalix.menu.options.DifficultyOption> difficultyOption;

    private Provider<com.rensalix.script.ScreenSet.Style> screenStyle;

    private Provider<com.rensalix.menu.options.SoundOption> soundOption;

    private Provider<ExternalLinks> externalLinks;

    private Provider<platform.ExternalLinkHandler> externalLinkHandler;

    private Provider<SolitaireLinks> solitaireLinks;

    private Provider<com.rensalix.menu.options.LinkOption> linkOption;

    private Provider<com.rensalix.menu.MenuDependencies> menuDependencies;

    private Provider<com.rensalix.menu.TwoPlayerSetupDependencies> twoPlayerSetupDependencies;

    private Provider<com.rensalix.menu.SettingsScreenDependencies> settingsScreenDependencies;

    private Provider<TwoPlayerBoardGameSettings> defaultSettings;

    private Provider<com.rensalix.menu.MainScreenProviders> mainScreenProviders;

    private Provider<com.rensalix.menu.MainScreenDependencies> mainScreenDependencies;

    private Provider<com.rensalix.menu.NewTwoPlayerGameScreenDependencies> newTwoPlayerGameScreenDependencies;

    private Provider<com.rensalix.saves.SaveManager> saveManager;

    private Provider<SaveLoadScreenDependencies> saveLoadScreenDependencies;

    private Provider<SplashScreenConfig> splashScreenConfig;

    private Provider<com.rensalix.storage.PreferenceStore> preferenceStore;

    private Provider<AdController> adController;

    private Provider<AdDisplay> adDisplay;

    private Provider<com.rensalix.analysis.GameStats> gameStats;

    private Provider<com.rensalix.analysis.StatsRecorder> statsRecorder;

    private Provider<com.rensalix.script.ScreenSet.Builder<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> screenSetBuilder;

    private Provider<com.rensalix.moves.BoardPlanner<com.rensalix.cards.Card, Cell, Dimension>> boardPlanner;

    private Provider<com.rensalix.sharing.ShareService> shareService;

    private Provider<com.rensalix.analytics.AnalyticsSession> analyticsSession;

    private Provider<com.rensalix.screen.GameApp.Config> gameAppConfig;

    private Provider<com.rensalix.screen.GameApp.Platform> gameAppPlatform;

    private Provider<com.rensalix.screen.GameApp<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> gameApp;

    private Provider<ApplicationAdapter> applicationAdapter;

    private Provider<com.rensalix.ui.DialogLauncher> dialogLauncher;

    private Provider<platform.DialogHost> dialogHost;

    private Provider<com.rensalix.bg.RatingPromotionDialog.RatingDialogDependencies> ratingDialogDependencies;

    private Provider<app.store.GameList.Builder> gameListBuilder;

    private Provider<app.store.GameList> gameList;

    private Provider<com.rensalix.label.AppLabel> appLabel;

    private Provider<Context> context;

    private Provider<com.rensalix.storage.StorageConfig> storageConfig;

    private Provider<com.rensalix.storage.FileStorage> fileStorage;

    private Provider<RatingTrigger> ratingTrigger;

    private Provider<com.rensalix.rating.RatingManager> ratingManager;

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
        this.gameFlow = dagger.internal.DoubleCheck.provider(new AnalyticsConfigFactory(modules.appModule, this.bootstrapConfig));
        this.activity = dagger.internal.DoubleCheck.provider(new ActivityProvider(modules.platformModule));
        this.preferences = dagger.internal.DoubleCheck.provider(new TrackingConfigFactory(modules.resourceModule));
        this.googleAnalyticsTracker = dagger.internal.DoubleCheck.provider(new AnalyticsTrackerProvider(modules.platformModule, this.activity, this.preferences));
        this.storage = dagger.internal.DoubleCheck.provider(new com.rensalix.analytics.GoogleAnalyticsLoggerFactory(this.gameFlow, this.googleAnalyticsTracker));
        this.settingsStore = dagger.internal.DoubleCheck.provider(new AnalyticsLoggerFactory(modules.platformModule, this.storage));
        this.boardLayoutFactory = dagger.internal.DoubleCheck.provider(com.rensalix.cards.CardImageNamerFactory.provider());
        this.eventQueue = dagger.internal.DoubleCheck.provider(new ProvideCardImageFactory(modules.engineModule, this.boardLayoutFactory));
        this.assetManager = dagger.internal.DoubleCheck.provider(new AssetManagerFactory(modules.appModule));
        this.boardCache = dagger.internal.DoubleCheck.provider(new com.rensalix.tiles.TileImageContextFactory<>(this.eventQueue, this.assetManager, this.gameFlow));
        this.randomSource = dagger.internal.DoubleCheck.provider(com.rensalix.session.SessionHolderFactory.instance());
        this.chainBuilder = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ScorerFactory<>(modules.engineModule, this.randomSource));
        this.boardConfigs = dagger.internal.DoubleCheck.provider(com.rensalix.cards.ShuffledDeckProviderFactory.provider());
        this.stateListeners = dagger.internal.DoubleCheck.provider(new EventProviderFactory(modules.appModule));
        // Placeholder for a dependency cycle; the real provider is set further down.
        this.deferredTransform = new DelegateFactory<>();
        // Receives the SolitaireModel placeholder rather than the real provider. Calling get() on
        // it before setDelegatedProvider runs would fail, so nothing here may resolve it during
        // construction.
        this.timerRegistry = new com.rensalix.boardscreen.ScriptDependenciesProvider(this.deferredTransform, this.boardConfigs);
        this.clockProvider = dagger.internal.DoubleCheck.provider(new ProvideBoardObserverFactory(modules.engineModule, this.timerRegistry));
        this.pieceRules = dagger.internal.DoubleCheck.provider(new ShuffledDeckSourceFactory(this.boardConfigs, this.stateListeners, this.clockProvider));
        this.moveHistory = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideDeckProviderFactory(modules.engineModule, this.pieceRules));
        this.pieceLayout = dagger.internal.DoubleCheck.provider(new SolitaireGameProvider(this.moveHistory, this.boardConfigs));
        // Keep a reference to the placeholder before the field is overwritten. Once the field
        // holds the real provider, the placeholder can no longer be reached through it.
        DelegateFactory<SolitaireModel> modelDelegate = (DelegateFactory) this.deferredTransform;
        // The real model provider depends on pieceLayout, which in turn needs moveHistory,
        // pieceRules, clockProvider and timerRegistry. That chain is why the placeholder had to
        // exist first.
        this.deferredTransform = new com.rensalix.solitaire.ProvideSolitaireModelFactory(modules.engineModule, this.pieceLayout);
        // Closes the cycle: timerRegistry's copy of the placeholder now forwards to the real model
        // provider. A DelegateFactory accepts a delegate only once, so this must not be repeated.
        modelDelegate.setDelegatedProvider(this.deferredTransform);
        // From here on, deferredTransform is the real provider, not the placeholder.
        this.boardSelector = dagger.internal.DoubleCheck.provider(new SolitaireControllerFactory(this.gameFlow, this.deferredTransform));
        this.movePlanner = new ProvideMovePlannerFactory(modules.engineModule, this.boardSelector);
        this.moveRecorder = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideMoveMarkerFactory(modules.engineModule));
        this.workerExecutor = dagger.internal.DoubleCheck.provider(new ExecutorFactory(modules.appModule));
        this.resourceLoader = dagger.internal.DoubleCheck.provider(new ActivityScopeProvider(modules.platformModule, this.activity));
        this.gameEventBus = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ExtrasFactory(modules.uiModule));
        this.soundEffects = dagger.internal.DoubleCheck.provider(new com.rensalix.errors.EventBusErrorReporterProvider(this.gameEventBus));
        this.musicPlayer = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.AssetLoaderFactory(modules.uiModule, this.soundEffects));
        this.volumeControl = dagger.internal.DoubleCheck.provider(new com.rensalix.errors.SafeRunnerProvider(this.gameFlow, this.musicPlayer));
        this.tutorialRunner = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.SettingsRegistryFactory(modules.uiModule));
        this.sceneRouter = dagger.internal.DoubleCheck.provider(new MatchControllerFactory(this.activity, this.workerExecutor, this.gameFlow, this.resourceLoader, this.volumeControl, this.tutorialRunner));
        this.menuController = dagger.internal.DoubleCheck.provider(new NetworkListenerProvider(modules.platformModule, this.sceneRouter));
        this.puzzleSeeds = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProfileRegistryFactory(modules.uiModule));
        this.gameStateHolder = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideStateHolderFactory(modules.engineModule));
        this.rulesEngine = dagger.internal.DoubleCheck.provider(SolitaireMoveCodecProvider.create());
        this.undoManager = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideMoveSerializerFactory(modules.engineModule, this.rulesEngine));
        this.turnProcessor = dagger.internal.DoubleCheck.provider(new com.rensalix.game.GameStateSerializerFactory<>(this.gameFlow, this.randomSource, this.movePlanner, this.puzzleSeeds, this.gameStateHolder, this.undoManager));
        this.animationQueue = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.HistoryFactory<>(modules.engineModule, this.turnProcessor));
        // Placeholder for the player factory. moveSelector and gameLoop take it before the real
        // provider can be built, because that provider depends on sessionApi and the game session
        // further down.
        this.actionDispatcher = new DelegateFactory<>();
        this.hintProvider = dagger.internal.DoubleCheck.provider(new com.rensalix.game.PlayerViewFactory<>(this.randomSource, this.movePlanner));
        this.scoreKeeper = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProvideBoardDimensionsFactory<>(modules.engineModule, this.hintProvider));
        this.tutorialConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProvideTutorialConfigFactory(modules.uiModule));
        this.difficultyRenderer = dagger.internal.DoubleCheck.provider(DifficultyRendererFactory.getInstance());
        this.difficultyConfigurator = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideDifficultyConfiguratorFactory(modules.engineModule, this.difficultyRenderer));
        // Gets the player factory placeholder. It only works once it is filled in at the swap for
        // actionDispatcher.
        this.moveSelector = dagger.internal.DoubleCheck.provider(new com.rensalix.game.MoveSelectorFactory<>(this.actionDispatcher, this.randomSource, this.scoreKeeper, this.puzzleSeeds, this.tutorialConfig, this.difficultyConfigurator));
        this.storeType = dagger.internal.DoubleCheck.provider(new StoreTypeProvider(modules.boardModule));
        this.servicesConfig = dagger.internal.DoubleCheck.provider(new SolitaireDifficultyListProvider(modules.boardModule));
        this.snapshotManager = dagger.internal.DoubleCheck.provider(new SnapshotManagerFactory(this.workerExecutor, this.gameFlow, this.activity, this.resourceLoader));
        this.savedGamesStore = dagger.internal.DoubleCheck.provider(new com.rensalix.gameservices.saved.SavedGamesStoreFactory(this.stateListeners));
        this.savedGamesClient = dagger.internal.DoubleCheck.provider(new ProvideSavedGamesClientFactory(modules.platformModule, this.savedGamesStore));
        this.signInCallback = dagger.internal.DoubleCheck.provider(new com.rensalix.gameservices.SignInCallbackFactory(this.gameFlow, this.resourceLoader, this.volumeControl));
        this.snapshotLoader = dagger.internal.DoubleCheck.provider(new ProvideSnapshotLoaderFactory(modules.platformModule, this.signInCallback));
        this.savedGamesController = dagger.internal.DoubleCheck.provider(new com.rensalix.gameservices.saved.SavedGamesControllerFactory(this.savedGamesClient, this.snapshotLoader, this.servicesConfig));
        this.gameServices = dagger.internal.DoubleCheck.provider(new com.rensalix.gameservices.GameServicesFactory(this.gameFlow, this.activity, this.servicesConfig, this.workerExecutor, this.resourceLoader, this.snapshotManager, this.stateListeners, this.sceneRouter, this.gameEventBus, this.volumeControl, this.savedGamesController));
        this.gamesServiceController = dagger.internal.DoubleCheck.provider(new GamesServiceControllerFactory(this.gameFlow, this.tutorialRunner, this.servicesConfig));
        this.gameServicesFacade = dagger.internal.DoubleCheck.provider(new ProvideGameServicesFacadeFactory(modules.platformModule, this.storeType, this.gameServices, this.gamesServiceController));
        this.moveLog = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideMoveLogFactory(modules.engineModule));
        this.slotRepository = new com.rensalix.saves.SlotRepositoryFactory(this.stateListeners);
        this.saveSlots = dagger.internal.DoubleCheck.provider(new ProvideSaveSlotsFactory(modules.appModule, this.slotRepository));
        this.recorderConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideRecorderConfigFactory(modules.engineModule));
        this.gameRecorder = dagger.internal.DoubleCheck.provider(new com.rensalix.game.GameRecorderFactory(this.gameFlow, this.gameServicesFacade, this.moveLog, this.saveSlots, this.randomSource, this.recorderConfig));
        this.turnManager = dagger.internal.DoubleCheck.provider(new com.rensalix.game.TurnManagerFactory<>(this.movePlanner, this.moveSelector, this.gameRecorder, this.puzzleSeeds, this.gameEventBus, this.randomSource));
        this.scheduledExecutor = dagger.internal.DoubleCheck.provider(new ScheduledExecutorFactory(modules.appModule));
        this.timerService = dagger.internal.DoubleCheck.provider(new com.rensalix.timing.TimerServiceFactory(this.workerExecutor, this.scheduledExecutor));
        this.timer = new ProvideTimerFactory(modules.appModule, this.timerService);
        this.cellHighlights = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideCellHighlightsFactory(modules.engineModule, this.pieceLayout));
        this.hintEngine = dagger.internal.DoubleCheck.provider(new com.rensalix.game.HintEngineFactory<>(this.gameFlow, this.timer, this.moveSelector, this.turnManager, this.scoreKeeper, this.puzzleSeeds, this.cellHighlights));
        // Placeholder for the undo manager. gameLoop, moveList and gameSession need it before it
        // can be built, because it depends on eventDispatcher, player and actionDispatcher.
        this.undoController = new DelegateFactory<>();
        this.saveRepository = dagger.internal.DoubleCheck.provider(new com.rensalix.saves.SaveRepositoryFactory(this.stateListeners));
        this.saveStore = dagger.internal.DoubleCheck.provider(new ProvideSaveStoreFactory(modules.appModule, this.saveRepository));
        this.statePersister = dagger.internal.DoubleCheck.provider(new persistence.StatePersisterFactory<>(this.gameFlow, this.gameStateHolder, this.saveStore));
        this.moveValidator = dagger.internal.DoubleCheck.provider(new com.rensalix.game.MoveValidatorFactory<>(this.moveSelector, this.gameEventBus));
        // Both actionDispatcher and undoController are still unfilled placeholders at this point.
        this.gameLoop = dagger.internal.DoubleCheck.provider(new com.rensalix.game.GameLoopFactory<>(this.gameFlow, this.movePlanner, this.statePersister, this.actionDispatcher, this.puzzleSeeds, this.turnProcessor, this.undoController, this.hintEngine, this.randomSource, this.turnManager, this.moveValidator, this.undoManager));
        this.hintApi = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProvideHintApiFactory<>(modules.engineModule, this.hintEngine));
        this.tileMapper = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProvideTileMapperFactory<>(modules.engineModule));
        this.boardView = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProvideBoardViewFactory<>(modules.engineModule, this.tileMapper));
        this.boardSkin = dagger.internal.DoubleCheck.provider(new ProvideBoardSkinFactory(modules.engineModule));
        this.solitaireRenderer = dagger.internal.DoubleCheck.provider(new SolitaireRendererFactory(this.gameFlow, this.assetManager, this.boardView, this.gameEventBus, this.deferredTransform, this.clockProvider, this.boardSkin, this.boardLayoutFactory));
        this.animationPlayer = new com.rensalix.solitaire.ProvideAnimationPlayerFactory(modules.engineModule, this.solitaireRenderer);
        this.cellSelection = dagger.internal.DoubleCheck.provider(com.rensalix.cells.CellSelectionFactory.create());
        this.cellSelector = new com.rensalix.solitaire.ProvideCellSelectorFactory(modules.engineModule, this.cellSelection);
        // Placeholder for board input. aiEngine needs it, but the real provider depends on
        // boardApi, which is built from the undo manager.
        this.boardInput = new DelegateFactory<>();
        this.cellAnimations = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideCellAnimationsFactory(modules.engineModule));
        // Placeholder for the player. moveAnimator needs it, but the real player comes from
        // aiPlayer, which depends on moveAnimator through solitaireAnalyzer and cellAnalyzer.
        this.player = new DelegateFactory<>();
        this.animationSpeed = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideAnimationSpeedFactory(modules.engineModule, this.solitaireRenderer));
        // Gets the player placeholder, which is filled in after aiPlayer exists.
        this.moveAnimator = dagger.internal.DoubleCheck.provider(new com.rensalix.game.MoveAnimatorFactory<>(this.player, this.hintProvider, this.gameEventBus, this.animationSpeed));
        this.rewardConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProvideRewardConfigFactory(modules.uiModule));
        this.solitaireAnalyzer = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.SolitaireAnalyzerFactory(this.moveAnimator, this.deferredTransform, this.solitaireRenderer, this.gameEventBus, this.rewardConfig));
        this.cellAnalyzer = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideCellAnalyzerFactory(modules.engineModule, this.solitaireAnalyzer));
        this.moveHintGenerator = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideMoveHintGeneratorFactory(modules.engineModule));
        // Gets the undo manager placeholder, not the final provider.
        this.moveList = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProvideMoveHistoryFactory<>(modules.engineModule, this.undoController));
        // Gets the board input placeholder, not the final provider.
        this.aiEngine = dagger.internal.DoubleCheck.provider(new com.rensalix.ai.AiEngineFactory<>(this.gameFlow, this.hintApi, this.animationPlayer, this.cellSelector, this.gameEventBus, this.boardInput, this.scoreKeeper, this.cellAnimations, this.cellAnalyzer, this.moveHintGenerator, this.moveList));
        this.aiPlayer = dagger.internal.DoubleCheck.provider(new com.rensalix.ai.AiPlayerFactory<>(this.aiEngine));
        // Keep the player placeholder before the field is replaced, then point it at the real
        // provider.
        DelegateFactory<com.rensalix.player.Player<SolitairePieceMove>> playerDelegate = (DelegateFactory) this.player;
        this.player = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProvidePlayerFactory<>(modules.engineModule, this.aiPlayer));
        // After this call, moveAnimator's copy of the placeholder forwards to the real player.
        // Later factories that take this.player get the real provider directly.
        playerDelegate.setDelegatedProvider(this.player);
        // The undoController passed here is still the placeholder; it is filled in further down.
        this.gameSession = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameSessionFactory<>(this.gameFlow, this.turnProcessor, this.turnManager, this.randomSource, this.hintEngine, this.gameEventBus, this.moveSelector, this.undoController, this.gameLoop, this.player, this.scoreKeeper, this.undoManager));
        this.sessionApi = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProvideSessionApiFactory<>(modules.engineModule, this.gameSession));
        this.playerSelector = new com.rensalix.player.PlayerSelectorFactory(this.gameFlow, this.menuController, this.animationQueue, this.randomSource, this.sessionApi);
        this.executorService = dagger.internal.DoubleCheck.provider(new ExecutorServiceFactory(modules.appModule));
        this.asyncPlayerBuilder = dagger.internal.DoubleCheck.provider(new com.rensalix.player.AsyncPlayerBuilderFactory<>(this.gameFlow, this.executorService, this.workerExecutor, this.player));
        // Keep the player factory placeholder. Its real provider needs playerSelector and
        // asyncPlayerBuilder, which depend on the session and the player built above.
        DelegateFactory<com.rensalix.session.PlayerFactory<SolitairePieceMove>> playerFactoryDelegate = (DelegateFactory) this.actionDispatcher;
        this.actionDispatcher = dagger.internal.DoubleCheck.provider(new com.rensalix.session.PlayerFactoryProvider<>(this.randomSource, this.moveRecorder, this.playerSelector, this.asyncPlayerBuilder, this.scoreKeeper, this.gameServicesFacade));
        // Fills the placeholder that moveSelector and gameLoop have held since they were built.
        playerFactoryDelegate.setDelegatedProvider(this.actionDispatcher);
        this.keyBindings = new com.rensalix.solitaire.ProvideKeyBindingsFactory(modules.engineModule);
        this.appVersion = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProvideAppVersionFactory(modules.uiModule));
        this.cellTracker = dagger.internal.DoubleCheck.provider(new com.rensalix.game.CellTrackerFactory<>(this.keyBindings, this.randomSource, this.cellHighlights, this.appVersion, this.difficultyConfigurator));
        this.lifecycleTracker = dagger.internal.DoubleCheck.provider(new ProvideLifecycleTrackerFactory(modules.engineModule, this.cellTracker));
        this.eventDispatcher = dagger.internal.DoubleCheck.provider(new com.rensalix.game.EventDispatcherFactory<>(this.turnProcessor, this.statePersister, this.lifecycleTracker));
        this.mutationLog = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideMutationLogFactory(modules.engineModule));
        // Keep the undo manager placeholder. The real provider needs actionDispatcher,
        // eventDispatcher and player, and all of them are now final.
        DelegateFactory undoDelegate = (DelegateFactory) this.undoController;
        this.undoController = dagger.internal.DoubleCheck.provider(new com.rensalix.game.UndoManagerFactory<>(this.movePlanner, this.actionDispatcher, this.puzzleSeeds, this.moveSelector, this.randomSource, this.eventDispatcher, this.turnManager, this.hintProvider, this.mutationLog, this.player));
        // Fills the placeholder held by gameLoop, moveList and gameSession. From here on,
        // this.undoController is the real provider, so boardApi and autoMover take it directly.
        undoDelegate.setDelegatedProvider(this.undoController);
        this.boardApi = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProvideBoardApiFactory<>(modules.engineModule, this.undoController));
        this.boardInputConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideBoardInputConfigFactory(modules.engineModule));
        // Keep the board input placeholder. Its real provider needs boardApi, which was only just
        // built from the final undo manager.
        DelegateFactory<com.rensalix.board.BoardInput> boardInputDelegate = (DelegateFactory) this.boardInput;
        this.boardInput = dagger.internal.DoubleCheck.provider(new com.rensalix.board.BoardInputFactory(this.chainBuilder, this.boardApi, this.boardInputConfig));
        // Fills the placeholder held by aiEngine. boardRenderer and boardEffects below take the
        // real provider.
        boardInputDelegate.setDelegatedProvider(this.boardInput);
        this.viewportHelper = dagger.internal.DoubleCheck.provider(new ProvideViewportHelperFactory(modules.engineModule));
        this.uiFactory = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.UiFactoryProvider(this.deferredTransform));
        this.layoutConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideLayoutConfigFactory(modules.engineModule, this.uiFactory));
        this.boardRenderer = dagger.internal.DoubleCheck.provider(new com.rensalix.boardview.BoardRendererFactory<>(this.boardCache, this.boardInput, this.viewportHelper, this.boardSkin, this.layoutConfig));
        this.vibrator = dagger.internal.DoubleCheck.provider(new ProvideVibratorFactory(modules.appModule));
        this.hudConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideHudConfigFactory(modules.engineModule));
        this.boardOverlay = dagger.internal.DoubleCheck.provider(new com.rensalix.boardview.BoardOverlayFactory(this.gameFlow, this.assetManager, this.viewportHelper, this.layoutConfig));
        this.hudLayout = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideHudLayoutFactory(modules.engineModule));
        this.textureLoader = new com.rensalix.view.render.TextureLoaderFactory(this.assetManager, this.gameFlow);
        this.scriptRegistry = dagger.internal.DoubleCheck.provider(com.rensalix.script.ScriptRegistryFactory.create());
        this.scriptRunner = dagger.internal.DoubleCheck.provider(new ProvideScriptRunnerFactory(modules.engineModule, this.scriptRegistry));
        this.boardEffects = dagger.internal.DoubleCheck.provider(new com.rensalix.boardview.BoardEffectsFactory<>(this.gameFlow, this.boardRenderer, this.boardInput, this.vibrator, this.assetManager, this.hudConfig, this.viewportHelper, this.boardOverlay, this.boardSkin, this.hudLayout, this.gameEventBus, this.textureLoader, this.scriptRunner, this.layoutConfig));
        this.boardViewBuilder = new com.rensalix.factory.ProvideBoardViewBuilderFactory<>(modules.engineModule, this.boardEffects);
        this.hintFinder = dagger.internal.DoubleCheck.provider(new com.rensalix.game.HintFinderFactory<>(this.hintEngine));
        this.autoMover = dagger.internal.DoubleCheck.provider(new com.rensalix.game.AutoMoverFactory<>(this.randomSource, this.hintProvider, this.puzzleSeeds, this.movePlanner, this.moveValidator, this.undoController, this.mutationLog));
        this.autoPlayConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideAutoPlayConfigFactory(modules.engineModule, this.pieceLayout));
        this.autoPlayer = dagger.internal.DoubleCheck.provider(new com.rensalix.autoplay.AutoPlayerFactory<>(this.autoPlayConfig));
        this.autoPlayApi = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProvideAutoPlayApiFactory<>(modules.engineModule, this.autoPlayer));
        this.localeResolverImpl = dagger.internal.DoubleCheck.provider(com.rensalix.locale.LocaleResolverImplFactory.create());
        this.localeResolver = dagger.internal.DoubleCheck.provider(new ProvideLocaleResolverFactory(modules.platformModule, this.localeResolverImpl));
        this.fontSettings = dagger.internal.DoubleCheck.provider(com.rensalix.text.FontSettingsFactory.create());
        this.fontSource = dagger.internal.DoubleCheck.provider(new ProvideFontSourceFactory(modules.resourceModule, this.fontSettings));
        this.locale = dagger.internal.DoubleCheck.provider(new com.rensalix.locale.ProvideLocaleFactory(modules.playerModule));
        this.fontSet = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProvideFontSetFactory(modules.uiModule, this.fontSource, this.locale));
        this.fonts = dagger.internal.DoubleCheck.provider(new com.rensalix.text.FontsFactory(this.localeResolver, this.gameFlow, this.assetManager, this.fontSet, this.stateListeners));
        this.textFormatter = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProvideTextFormatterFactory(modules.uiModule, this.locale));
        this.hintStyle = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideHintStyleFactory(modules.engineModule));
        this.hintRenderer = dagger.internal.DoubleCheck.provider(new com.rensalix.hints.HintRendererFactory(this.stateListeners, this.hintStyle));
        // Placeholder for the UI context. skinLoader needs it, and the real UI context in turn
        // needs skinLoader.
        this.uiContext = new DelegateFactory<>();
        // Gets the UI context placeholder, so it must not resolve it while it is being built.
        this.skinLoader = new com.rensalix.view.render.SkinLoaderFactory(this.gameFlow, this.stateListeners, this.assetManager, this.uiContext, this.gameEventBus);
        // Keep the UI context placeholder, then point it at the real provider that takes
        // skinLoader.
        DelegateFactory<com.rensalix.ui.UiContext> uiContextDelegate = (DelegateFactory) this.uiContext;
        this.uiContext = dagger.internal.DoubleCheck.provider(new com.rensalix.ui.UiContextFactory(this.gameFlow, this.fonts, this.assetManager, this.gameEventBus, this.stateListeners, this.textFormatter, this.hintRenderer, this.skinLoader));
        // Fills the placeholder held by skinLoader. Every menu and score board dependency below
        // takes the real provider.
        uiContextDelegate.setDelegatedProvider(this.uiContext);
        this.moveFormatter = dagger.internal.DoubleCheck.provider(new ProvideMoveFormatterFactory(modules.engineModule));
        this.difficultyScoredGame = dagger.internal.DoubleCheck.provider(new DifficultyScoredGameProvider(this.gameFlow, this.gameServicesFacade, this.saveSlots, this.randomSource, this.gameEventBus, this.deferredTransform, this.moveFormatter));
        this.scoreBoardViewDependencies = new ScoreBoardViewDependenciesFactory(this.gameFlow, this.assetManager, this.uiContext, this.deferredTransform, this.rewardConfig, this.fonts, this.gameEventBus, this.randomSource, this.difficultyRenderer, this.gameServicesFacade, this.clockProvider, this.difficultyScoredGame);
        this.scoreBoardView = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideScoreBoardViewFactory(modules.engineModule, this.scoreBoardViewDependencies));
        this.feedbackHandler = dagger.internal.DoubleCheck.provider(new com.rensalix.feedback.FeedbackHandlerFactory(this.stateListeners));
        this.splashScreenDependencies = new SplashScreenDependenciesFactory(this.gameFlow, this.assetManager);
        this.dimension = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideDimensionFactory(modules.engineModule));
        this.menuLayout = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideMenuLayoutFactory(modules.engineModule));
        this.colorPalette = dagger.internal.DoubleCheck.provider(new ProvideColorPaletteFactory(modules.engineModule));
        this.backgroundTheme = dagger.internal.DoubleCheck.provider(new com.rensalix.menu.BackgroundThemeFactory(this.colorPalette));
        this.tileSet = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideTileSetFactory(modules.engineModule, this.backgroundTheme));
        this.themeRegistry = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideThemeRegistryFactory(modules.engineModule));
        this.fontRegistry = dagger.internal.DoubleCheck.provider(new ProvideFontRegistryFactory(modules.engineModule));
        this.gameNightSettings = dagger.internal.DoubleCheck.provider(new com.rensalix.menu.GameNightSettingsFactory(this.gameEventBus, this.saveSlots));
        this.menuPanelProviders = new com.rensalix.menu.MenuPanelProvidersFactory(this.uiContext, this.dimension, this.viewportHelper, this.menuLayout, this.tileSet, this.themeRegistry, this.fontRegistry, this.gameNightSettings);
        this.appName = dagger.internal.DoubleCheck.provider(new ProvideAppNameFactory(modules.platformModule));
        this.shareLauncher = dagger.internal.DoubleCheck.provider(new platform.ShareLauncherFactory(this.activity, this.appName));
        this.reviewLauncher = dagger.internal.DoubleCheck.provider(new platform.ReviewLauncherFactory(this.activity));
        this.browserLauncher = dagger.internal.DoubleCheck.provider(platform.BrowserLauncherFactory.create());
        this.linkOpenHandler = dagger.internal.DoubleCheck.provider(new ProvideLinkOpenHandlerFactory(modules.platformModule, this.storeType, this.shareLauncher, this.reviewLauncher, this.browserLauncher));
        this.rewardManager = dagger.internal.DoubleCheck.provider(new com.rensalix.rewards.RewardManagerFactory(this.gameEventBus, this.linkOpenHandler));
        this.rewardService = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProvideRewardServiceFactory(modules.uiModule, this.rewardManager));
        this.difficultyOption = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideDifficultyOptionFactory(modules.engineModule));
        this.screenStyle = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideScreenStyleFactory(modules.engineModule));
        this.soundOption = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideSoundOptionFactory(modules.engineModule));
        this.externalLinks = dagger.internal.DoubleCheck.provider(new ExternalLinksFactory(this.activity));
        this.externalLinkHandler = dagger.internal.DoubleCheck.provider(new ProvideExternalLinkHandlerFactory(modules.platformModule, this.externalLinks));
        this.solitaireLinks = dagger.internal.DoubleCheck.provider(new SolitaireLinksFactory(this.gameEventBus, this.externalLinkHandler, this.deferredTransform));
        this.linkOption = dagger.internal.DoubleCheck.provider(new ProvideLinkOptionFactory(modules.engineModule, this.solitaireLinks));
        this.menuDependencies = new com.rensalix.menu.MenuDependenciesFactory(this.fonts, this.uiContext, this.storeType, this.rewardService, this.appVersion, this.difficultyOption, this.screenStyle, this.soundOption, this.linkOption, this.gameNightSettings);
        this.twoPlayerSetupDependencies = new com.rensalix.menu.TwoPlayerSetupDependenciesFactory(this.fonts, this.uiContext);
        this.settingsScreenDependencies = new com.rensalix.menu.SettingsScreenDependenciesFactory(this.fonts, this.uiContext);
        this.defaultSettings = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideDefaultSettingsFactory(modules.engineModule));
        this.mainScreenProviders = new com.rensalix.menu.MainScreenProvidersFactory(this.fonts, this.uiContext, this.defaultSettings, this.difficultyConfigurator, this.moveFormatter);
        this.mainScreenDependencies = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideMainScreenDependenciesFactory(modules.engineModule, this.mainScreenProviders));
        this.newTwoPlayerGameScreenDependencies = new com.rensalix.menu.NewTwoPlayerGameScreenDependenciesFactory(this.fonts, this.uiContext, this.keyBindings);
        this.saveManager = dagger.internal.DoubleCheck.provider(new com.rensalix.saves.SaveManagerFactory(this.stateListeners, this.saveStore));
        this.saveLoadScreenDependencies = new com.rensalix.menu.SaveLoadScreenDependenciesFactory(this.saveManager, this.uiContext, this.fonts);
        this.splashScreenConfig = dagger.internal.DoubleCheck.provider(new ProvideSplashScreenConfigFactory(modules.platformModule));
        this.preferenceStore = dagger.internal.DoubleCheck.provider(new ProvidePreferenceStoreFactory(modules.resourceModule));
        this.adController = dagger.internal.DoubleCheck.provider(new AdControllerFactory(this.preferenceStore));
        this.adDisplay = dagger.internal.DoubleCheck.provider(new ProvideAdDisplayFactory(modules.platformModule, this.adController));
        this.gameStats = dagger.internal.DoubleCheck.provider(com.rensalix.analysis.GameStatsFactory.create());
        this.statsRecorder = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideStatsRecorderFactory(modules.engineModule, this.gameStats));
        // The argument order must match the parameter order of ScreenSetBuilderFactory, which
        // takes several providers of the same type. Reordering two of them compiles without error
        // but wires the wrong objects.
        this.screenSetBuilder = dagger.internal.DoubleCheck.provider(new com.rensalix.script.ScreenSetBuilderFactory<>(this.settingsStore, this.boardViewBuilder, this.cellAnalyzer, this.boardView, this.tutorialConfig, this.hintFinder, this.hintEngine, this.gameLoop, this.eventDispatcher, this.autoMover, this.gameSession, this.turnManager, this.autoPlayApi, this.scoreBoardView, this.gameEventBus, this.stateListeners, this.feedbackHandler, this.splashScreenDependencies, this.menuPanelProviders,
                this.menuDependencies, this.twoPlayerSetupDependencies, this.chainBuilder, this.settingsScreenDependencies, this.mainScreenDependencies, this.scriptRunner, this.newTwoPlayerGameScreenDependencies, this.saveLoadScreenDependencies, this.gameServicesFacade, this.timer, this.splashScreenConfig, this.gameFlow, this.assetManager, this.clockProvider, this.defaultSettings, this.adDisplay, this.screenStyle, this.saveSlots, this.boardApi, this.statsRecorder));
        this.boardPlanner = new com.rensalix.solitaire.ProvideBoardPlannerFactory(modules.engineModule, this.boardSelector);
        this.shareService = dagger.internal.DoubleCheck.provider(new com.rensalix.sharing.ShareServiceFactory(this.gameFlow, this.feedbackHandler, this.assetManager, this.stateListeners));
        this.analyticsSession = dagger.internal.DoubleCheck.provider(new com.rensalix.analytics.AnalyticsSessionFactory(this.settingsStore));
        this.gameAppConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideGameAppConfigFactory(modules.engineModule));
        this.gameAppPlatform = dagger.internal.DoubleCheck.provider(new ProvideGameAppPlatformFactory(modules.platformModule));
        // The top-level game object takes the screen set builder, so that builder and all of its
        // dependencies must already be assigned.
        this.gameApp = dagger.internal.DoubleCheck.provider(new com.rensalix.screen.GameAppFactory<>(this.gameFlow, this.screenSetBuilder, this.boardPlanner, this.gameEventBus, this.stateListeners, this.shareService, this.analyticsSession, this.assetManager, this.dimension, this.rewardConfig, this.tutorialRunner, this.gameAppConfig, this.gameAppPlatform));
        this.applicationAdapter = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ProvideApplicationAdapterFactory<>(modules.engineModule, this.gameApp));
        this.dialogLauncher = dagger.internal.DoubleCheck.provider(new com.rensalix.ui.DialogLauncherFactory(this.activity));
        this.dialogHost = dagger.internal.DoubleCheck.provider(new ProvideDialogHostFactory(modules.platformModule, this.dialogLauncher));
        this.ratingDialogDependencies = dagger.internal.DoubleCheck.provider(new com.rensalix.ui.RatingDialogDependenciesFactory(this.linkOpenHandler, this.gameEventBus, this.dialogHost, this.workerExecutor));
        this.gameListBuilder = dagger.internal.DoubleCheck.provider(new platform.GameListBuilderFactory(this.locale, this.dialogHost, this.gameFlow));
        this.gameList = dagger.internal.DoubleCheck.provider(new com.rensalix.locale.ProvideGameListFactory(modules.playerModule, this.gameListBuilder));
        this.appLabel = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideAppLabelFactory(modules.engineModule));
        this.context = dagger.internal.DoubleCheck.provider(new ProvideContextFactory(modules.platformModule));
        this.storageConfig = dagger.internal.DoubleCheck.provider(new ProvideStorageConfigFactory(modules.resourceModule));
        this.fileStorage = dagger.internal.DoubleCheck.provider(new com.rensalix.storage.FileStorageFactory(this.context, this.storageConfig));
        this.ratingTrigger = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.RatingTriggerFactory(this.gameFlow, this.rewardConfig, this.deferredTransform, this.stateListeners, this.workerExecutor));
        this.ratingManager = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideRatingManagerFactory(modules.engineModule, this.ratingTrigger));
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
    public final com.rensalix.bg.RatingPromotionDialog.RatingDialogDependencies gameComponent() {
        // Returns the rating dialog dependencies, whatever the method name suggests.
        return this.ratingDialogDependencies.get();
    }

    @Override
    public final app.store.GameList screenComponent() {
        // Returns the game list built from the locale and the dialog host.
        return this.gameList.get();
    }

    @Override
    public final com.rensalix.label.AppLabel menuComponent() {
        // Returns the app label.
        return this.appLabel.get();
    }

    @Override
    public final com.rensalix.gameservices.GameServices audioComponent() {
        // Returns the game services object, not an audio type.
        return this.gameServices.get();
    }

    @Override
    public final com.rensalix.storage.FileStorage boardComponent() {
        // Returns the file storage built from the context and the storage config.
        return this.fileStorage.get();
    }

    @Override
    public final AdController adComponent() {
        return this.adController.get();
    }

    @Override
    public final com.rensalix.boardscreen.BoardObserver storageComponent() {
        // Returns the board observer; the clockProvider field holds the BoardObserver binding.
        return this.clockProvider.get();
    }

    @Override
    public final com.rensalix.storage.PreferenceStore preferencesComponent() {
        return this.preferenceStore.get();
    }

    @Override
    public final com.rensalix.analytics.AnalyticsLogger analyticsComponent() {
        // Returns the analytics logger; the settingsStore field holds the AnalyticsLogger binding.
        return this.settingsStore.get();
    }

    @Override
    public final com.rensalix.rating.RatingManager ratingComponent() {
        return this.ratingManager.get();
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
