/*
 * Wires the objects of a solitaire game app into a graph of javax.inject providers and exposes a
 * few of them through accessor methods. The private constructor creates every provider in one
 * pass, ordering the steps so each factory receives providers that are already assigned. Most
 * providers are wrapped in DoubleCheck, so the first get() builds an instance that every later
 * caller shares. Dependency cycles are broken with DelegateFactory placeholders, which early
 * consumers receive and which are later pointed at the real provider. The constructor calls get()
 * on no provider, so objects only come into being when an accessor such as createApplication pulls
 * on the chain.
 */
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
 * Every provider field is assigned only by a field initializer or inside the constructor. Once
 * construction returns, the wiring is fixed and the accessors below only read it.
 */
public final class AppComponent implements AppComponent2 {
    /**
     * This field initializer runs before the constructor body, so it is already set when the
     * constructor passes it to SilentLoggerFactoryFactory.
     */
    private Provider<com.rensalix.log.LoggerFactoryImpl> loggerFactoryImpl = dagger.internal.DoubleCheck.provider(com.rensalix.log.LoggerFactoryFactory.provider());

    /**
     * Most factories in the constructor receive this provider. After the DoubleCheck wrap they all
     * share one logger factory instance.
     */
    private Provider<LoggerFactory> loggerFactory;

    /**
     * Feeds analytics, the games client, the match and snapshot helpers, rating, sharing and the
     * installed-package check. Because it is cached, all of them get the same Activity reference.
     */
    private Provider<Activity> activity;

    private Provider<com.rensalix.analytics.TrackingConfig> trackingConfig;

    /**
     * Built from activity and trackingConfig. Its only consumer in this class is
     * googleAnalyticsLogger.
     */
    private Provider<com.google.android.gms.analytics.f> googleAnalyticsTracker;

    private Provider<com.rensalix.analytics.GoogleAnalyticsLogger> googleAnalyticsLogger;

    /**
     * Fed by googleAnalyticsLogger through platformModule. analyticsLogger(), analyticsEventRouter
     * and the board screen dependencies all share this cached instance.
     */
    private Provider<com.rensalix.analytics.AnalyticsLogger> analyticsLogger;

    private Provider<com.rensalix.cards.CardImageNamer> cardImageNamer;

    private Provider<com.rensalix.tile.image.TileNameProvider<com.rensalix.cards.Card>> tileNameProvider;

    private Provider<AssetManager> assetManager;

    private Provider<com.rensalix.tile.image.TileImage.TileImageContext<com.rensalix.cards.Card>> tileImageContext;

    /**
     * Shared by the settings, serializer, player view, coordinator, game-end, loader, event
     * handler and description providers. Because it is cached, all of them work with one holder
     * object.
     */
    private Provider<com.rensalix.session.SessionHolder> sessionHolder;

    private Provider<com.rensalix.boardview.SettingsSource> settingsSource;

    private Provider<com.rensalix.cards.ShuffledDeckProvider> shuffledDeckProvider;

    /**
     * This bus is distinct from gameEventBus, and nothing here joins the two. A consumer talks to
     * whichever bus it was handed.
     */
    private Provider<com.rensalix.events.EventBus<com.rensalix.events.UiEvent>> uiEventBus;

    /**
     * Holds a DelegateFactory placeholder first and the real model provider afterwards.
     * scriptDependencies keeps the placeholder, and every later consumer gets the real provider.
     * The real provider is not DoubleCheck-wrapped, so each get() goes to
     * ProvideSolitaireModelFactory again, but the solitaireGame it draws on is cached.
     */
    private Provider<SolitaireModel> solitaireModel;

    private Provider<com.rensalix.boardscreen.ScriptDependencies> scriptDependencies;

    private Provider<com.rensalix.boardscreen.BoardObserver> boardObserver;

    private Provider<ShuffledDeckSource> shuffledDeckSource;

    private Provider<com.rensalix.cards.DeckProvider> deckProvider;

    /**
     * Cached, and shared by the model provider, scoreSource and the analyzer behind gameState. All
     * three therefore draw on the same game instance.
     */
    private Provider<SolitaireGame> solitaireGame;

    private Provider<SolitaireController> solitaireController;

    /**
     * Consumed by the state serializer, player view, game-end handler, loader, event handler and
     * game root.
     */
    private Provider<com.rensalix.session2.MoveGameSession<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> moveGameSession;

    private Provider<com.rensalix.engine.MoveMarker<SolitairePieceMove>> moveMarker;

    private Provider<Executor> mainThreadExecutor;

    private Provider<com.rensalix.screen.GamesClientHolder> gamesClientHolder;

    private Provider<com.rensalix.events.EventBus<com.rensalix.events.GameEvent>> gameEventBus;

    private Provider<com.rensalix.errors.EventBusErrorReporter> eventBusErrorReporter;

    private Provider<com.rensalix.errors.ErrorReporter> errorReporter;

    private Provider<com.rensalix.errors.SafeRunner> safeRunner;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.player.MessageCallback>> lazyMessageCallback;

    private Provider<com.rensalix.gameservices.TurnBasedMatchHelper> turnBasedMatchHelper;

    private Provider<com.rensalix.player.NetworkListener> networkListener;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.clock.TimeControl>> lazyTimeControl;

    private Provider<state.StateHolder<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>>> gameStateHolder;

    private Provider<SolitaireMoveCodec> solitaireMoveCodec;

    private Provider<com.rensalix.movecodec.MoveSerializer<SolitairePieceMove>> moveSerializer;

    private Provider<com.rensalix.session.GameStateSerializer<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> gameStateSerializer;

    private Provider<com.rensalix.boardview.BytesSource> bytesSource;

    /**
     * Holds a DelegateFactory until the swap near the end of the player wiring. gameCoordinator
     * and gameLoader keep that placeholder object, which afterwards forwards to the cached
     * PlayerFactoryProvider.
     */
    private Provider<com.rensalix.session.PlayerFactory<SolitairePieceMove>> playerFactory;

    private Provider<com.rensalix.session.PlayerView<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> playerView;

    private Provider<com.rensalix.boardview.SideInfo> sideInfo;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.ai3.AiController>> lazyAiController;

    private Provider<DifficultyRenderer> difficultyRenderer;

    private Provider<AIDifficultyRenderingConfigurator> difficultyConfigurator;

    private Provider<com.rensalix.session.GameCoordinator<SolitairePieceMove>> gameCoordinator;

    private Provider<com.rensalix.store.StoreType> storeType;

    private Provider<com.rensalix.gameservices.LeaderboardConfigProvider> leaderboardConfigProvider;

    private Provider<SnapshotManager> snapshotManager;

    private Provider<com.rensalix.leaderboard.LeaderboardStore> leaderboardStore;

    private Provider<com.rensalix.leaderboard.StoreFactoryWrapper> storeFactoryWrapper;

    private Provider<com.rensalix.gameservices.LeaderboardHelper.LeaderboardHelperDeps> leaderboardHelperDeps;

    private Provider<com.rensalix.leaderboard.StoreFactoryBinding> storeFactoryBinding;

    private Provider<com.rensalix.leaderboard.ScoreBoard> scoreBoard;

    private Provider<com.rensalix.gameservices.GamesManager> gamesManager;

    private Provider<GamesServiceController> gamesServiceController;

    private Provider<com.rensalix.gameservices.GameServices> gameServices;

    private Provider<com.rensalix.engine.SettingsMarker> settingsMarker;

    private Provider<com.rensalix.storage.PreferencesFlagStore> preferencesFlagStore;

    private Provider<persistence.FlagStore> flagStore;

    private Provider<com.rensalix.session.GameContext.ScoringOptions> scoringOptions;

    private Provider<com.rensalix.session.GameContext> gameContext;

    private Provider<com.rensalix.session.GameEndHandler<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> gameEndHandler;

    private Provider<ScheduledExecutorService> scheduledExecutor;

    private Provider<com.rensalix.clock.ExecutorPoster> executorPoster;

    private Provider<com.rensalix.clock.Poster> poster;

    private Provider<com.rensalix.boardview.ScoreSource<Cell>> scoreSource;

    private Provider<com.rensalix.session.GameController<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> gameController;

    /**
     * Two provider objects live under this name during construction, and which one a consumer
     * holds depends on whether it was built before or after the swap. The placeholder forwards to
     * the cached real provider, so both paths end at the same handler instance.
     */
    private Provider<com.rensalix.session.GameEventHandler<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> gameEventHandler;

    private Provider<com.rensalix.storage.PreferencesByteStore> preferencesByteStore;

    private Provider<persistence.ByteStore> byteStore;

    private Provider<persistence.StatePersister<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>>> statePersister;

    private Provider<com.rensalix.session.SessionPresenter<SolitairePieceMove>> sessionPresenter;

    private Provider<com.rensalix.session.GameLoader<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> gameLoader;

    private Provider<com.rensalix.boardview.GameOverCheck> gameOverCheck;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.tilemap.TileMapper<com.rensalix.cards.Card, Cell, Dimension>>> tileMapper;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.board2.BoardView<com.rensalix.cards.Card, Cell, Dimension>>> boardView;

    private Provider<com.rensalix.board2.TypeRegistry<com.rensalix.cards.Card>> typeRegistry;

    private Provider<com.rensalix.solitaire.BoardPresenter> boardPresenter;

    private Provider<com.rensalix.highlight.Animator<com.rensalix.solitaire.BoardUpdate>> animator;

    private Provider<com.rensalix.grid2.DefaultGrid<Cell>> defaultGrid;

    private Provider<com.rensalix.grid2.Grid<Cell>> cellGrid;

    /**
     * Uses the same two-stage pattern. aiGameContext holds the placeholder, while boardRenderer
     * and gridViewFactory hold the cached real provider, so once the placeholder is filled all
     * three get one CellFlipper.
     */
    private Provider<com.rensalix.flip.CellFlipper> cellFlipper;

    private Provider<com.rensalix.highlight.Highlight<Cell>> highlight;

    /**
     * moveSubmitter holds the placeholder, and gameSession, aiPlayerConfig and gameEventHandler
     * hold the real provider. The placeholder forwards to the cached provider, so all of them end
     * up with the same move handler.
     */
    private Provider<com.rensalix.player.MoveHandler<SolitairePieceMove>> player;

    private Provider<com.rensalix.highlight.AnimationState> animationState;

    private Provider<com.rensalix.session.MoveSubmitter<com.rensalix.cards.Card, SolitairePieceMove>> moveSubmitter;

    private Provider<com.rensalix.util.lazy.Lazy<com.rensalix.flow.GameScreen>> lazyGameScreen;

    private Provider<com.rensalix.solitaire.SolitaireInputHandler> solitaireInputHandler;

    private Provider<com.rensalix.tile.event.TileObserver<Cell>> tileObserver;

    private Provider<com.rensalix.ai.MoveSource<SolitairePieceMove>> moveSource;

    private Provider<com.rensalix.boardview.MoveHandler<SolitairePieceMove>> boardMoveHandler;

    private Provider<com.rensalix.ai.GameContext<SolitairePieceMove, com.rensalix.solitaire.BoardUpdate>> aiGameContext;

    private Provider<com.rensalix.ai.MoveDispatcher<SolitairePieceMove, com.rensalix.solitaire.BoardUpdate>> moveDispatcher;

    private Provider<com.rensalix.session.GameSession2<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> gameSession;

    private Provider<com.rensalix.boardview.RulesSource> rulesSource;

    private Provider<com.rensalix.player.NetworkPlayerDependencies> networkPlayerDependencies;

    private Provider<ExecutorService> executorService;

    private Provider<com.rensalix.player.AiPlayer.AiPlayerConfig<SolitairePieceMove>> aiPlayerConfig;

    private Provider<com.rensalix.handler.Handler> handler;

    private Provider<com.rensalix.PlayerMode> playerMode;

    private Provider<com.rensalix.session.GameDescriptionProvider<Cell>> gameDescriptionProvider;

    private Provider<com.rensalix.session.DescriptionProvider> descriptionProvider;

    private Provider<com.rensalix.session.SessionBundle<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> sessionBundle;

    private Provider<com.rensalix.session.MoveHandler<SolitairePieceMove>> sessionMoveHandler;

    private Provider<com.rensalix.boardview.BoardDimensions<Cell, Dimension>> boardDimensions;

    private Provider<com.rensalix.flip.CellFlipper.FlipConfig> flipConfig;

    private Provider<com.rensalix.board2.GridView.Origin> origin;

    private Provider<com.rensalix.solitaire.CellLayout.Factory> cellLayoutFactory;

    private Provider<com.rensalix.geom.BoardGeometryFactory> boardGeometryFactory;

    /**
     * A raw Provider with no element type, so the compiler checks nothing about what it yields.
     * gridViewFactory is its only consumer.
     */
    private Provider boardRenderer;

    private Provider<com.rensalix.scaling.Scaler> scaler;

    private Provider<com.rensalix.board.BoardInfo> boardInfo;

    /**
     * Also raw. It is built by BoardViewFactory from the logger, asset manager, origin and board
     * geometry, and only gridViewFactory reads it.
     */
    private Provider boardOverlay;

    private Provider<com.rensalix.board.BoardFlags> boardFlags;

    private Provider<com.rensalix.ui.widget.ClassicBorderArgs> classicBorderArgs;

    private Provider<com.rensalix.boardscreen.DefaultGameState> defaultGameState;

    private Provider<com.rensalix.boardscreen.ScriptSource> scriptSource;

    private Provider<com.rensalix.board2.GridView.GridViewFactory<com.rensalix.cards.Card>> gridViewFactory;

    private Provider<com.rensalix.board2.BoardView.Factory<com.rensalix.cards.Card, Cell, Dimension>> boardViewFactory;

    private Provider<com.rensalix.session.ClockStopper<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> clockStopper;

    private Provider<com.rensalix.session.GameRoot<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> gameRoot;

    private Provider<com.rensalix.boardstate.GameState<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> gameState;

    private Provider<com.rensalix.boardview.BoardView<com.rensalix.cards.Card, Cell, Dimension>> boardViewImpl;

    /**
     * Wraps boardViewImpl through engineModule. Only this wrapped form reaches
     * boardScreenDependencies, and boardViewImpl has no other consumer.
     */
    private Provider<com.rensalix.boardview.BoardView<com.rensalix.cards.Card, Cell, Dimension>> stateBoardView;

    private Provider<com.rensalix.locale.DefaultLanguageProvider> defaultLanguageProvider;

    private Provider<com.rensalix.locale.LanguageProvider> languageProvider;

    private Provider<com.rensalix.i18n.IdentityTranslator> identityTranslator;

    private Provider<com.rensalix.i18n.Translator> translator;

    private Provider<Locale> locale;

    private Provider<com.rensalix.i18n.LocaleConfig> localeConfig;

    private Provider<com.rensalix.i18n.TextManager> textManager;

    /**
     * Holds a ValueProvider built by LanguageThemeFactory from the locale. menuWidgets is its only
     * consumer.
     */
    private Provider<com.rensalix.bg.ValueProvider> menuDimensions;

    private Provider<com.rensalix.theme.Theme> theme;

    private Provider<com.rensalix.theme.ThemeHolder> themeHolder;

    private Provider<com.rensalix.bg.MenuWidgets> menuWidgets;

    private Provider<com.rensalix.ui.widget.ClassicBorderDependencies> classicBorderDependencies;

    private Provider<com.rensalix.engine.DifficultyHolder> difficultyHolder;

    private Provider<DifficultyScoredGame> difficultyScoredGame;

    private Provider<ScoreBoardViewDependencies> scoreBoardViewDependencies;

    private Provider<com.rensalix.board2.ViewHolderProvider> viewHolderProvider;

    private Provider<com.rensalix.mute.MuteToggle> muteToggle;

    private Provider<SplashScreenDependencies> splashScreenDependencies;

    private Provider<Dimension> dimension;

    private Provider<com.rensalix.menu.Margin> margin;

    private Provider<com.rensalix.menu.ScreenFactoryProvider> screenFactoryProvider;

    private Provider<com.rensalix.menu.ActionPanel.StandardLayout> standardLayout;

    private Provider<com.rensalix.menu.ActionPanel.LayoutStrategy> layoutStrategy;

    private Provider<com.rensalix.menu.ActionPanel.NegativeFlag> negativeFlag;

    private Provider<com.rensalix.menu.ActionPanel.PositiveFlag> positiveFlag;

    private Provider<GameNightSettings> gameNightSettings;

    private Provider<com.rensalix.menu.MenuPanelProviders> menuPanelProviders;

    /**
     * A String supplied by platformModule. Only googlePlayRatingOpener reads it.
     */
    private Provider<String> appName;

    private Provider<app.store.GooglePlayRatingOpener> googlePlayRatingOpener;

    private Provider<app.store.StoreRater> storeRater;

    private Provider<app.store.OtherStoreRatingOpener> otherStoreRatingOpener;

    private Provider<app.store.RatingOpener> ratingOpener;

    private Provider<com.rensalix.flow.DispatchStep> dispatchStep;

    private Provider<com.rensalix.flow.Step> step;

    private Provider<com.rensalix.menu.MenuPanel.EnabledFlag> enabledFlag;

    private Provider<com.rensalix.boardscreen.BoardScreen.Flags> boardScreenFlags;

    private Provider<com.rensalix.menu.MenuPanel.DisabledFlag> disabledFlag;

    private Provider<com.rensalix.inject.ShareIntentHelper> shareIntentHelper;

    private Provider<app.store.ShareHelper> shareHelper;

    private Provider<com.rensalix.solitaire.GameContext> solitaireGameContext;

    private Provider<com.rensalix.menu.MenuPanel.CloseConfig> closeConfig;

    private Provider<com.rensalix.menu.MenuDependencies> menuDependencies;

    private Provider<com.rensalix.menu.TwoPlayerSetupDependencies> twoPlayerSetupDependencies;

    private Provider<com.rensalix.menu.NewGameMenuDependencies> settingsScreenDependencies;

    private Provider<TwoPlayerBoardGameSettings> defaultSettings;

    private Provider<com.rensalix.menu.MainScreenProviders> mainScreenProviders;

    private Provider<com.rensalix.menu.MenuFactory> menuFactory;

    private Provider<com.rensalix.menu.NewTwoPlayerGameScreenDependencies> newTwoPlayerGameScreenDependencies;

    private Provider<com.rensalix.storage.SavedGameStore> savedGameStore;

    private Provider<SaveLoadScreenDependencies> saveLoadScreenDependencies;

    private Provider<SplashScreenConfig> splashScreenConfig;

    /**
     * Supplied by resourceModule. adController is built from this provider alone and is also
     * returned by adSettings().
     */
    private Provider<com.rensalix.ads.NonEmptyText> adSettings;

    private Provider<AdController> adController;

    private Provider<com.rensalix.inject.BackPressHandler> backPressHandler;

    private Provider<com.rensalix.tile.event.TileEventImpl> tileEventImpl;

    private Provider<com.rensalix.tile.event.TileEvent> tileEvent;

    private Provider<com.rensalix.boardscreen.BoardScreen.Dependencies<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> boardScreenDependencies;

    /**
     * Not cached. Each get() goes through CellBoardProvider to the cached solitaireController, the
     * same controller that moveGameSession draws on.
     */
    private Provider<com.rensalix.session2.GameSession<com.rensalix.cards.Card, Cell, Dimension>> boardPlanner;

    private Provider<com.rensalix.sound.SoundPlayer> soundPlayer;

    private Provider<com.rensalix.analytics.AnalyticsEventRouter> analyticsEventRouter;

    private Provider<com.rensalix.screen.GameApp.GestureOption> gestureOption;

    private Provider<com.rensalix.screen.GameApp.ViewMargin> viewMargin;

    private Provider<com.rensalix.screen.GameApp<com.rensalix.cards.Card, Cell, Dimension, SolitairePieceMove>> gameApp;

    /**
     * The root object handed out by createApplication. Requesting it resolves gameApp and, through
     * boardScreenDependencies, most of the graph.
     */
    private Provider<ApplicationAdapter> applicationAdapter;

    private Provider<com.rensalix.bg.PackageInstalledChecker> packageInstalledChecker;

    private Provider<app.store.InstalledAppChecker> installedAppChecker;

    private Provider<com.rensalix.bg.RatingPromotionDialog.RatingDialogDependencies> ratingDialogDependencies;

    private Provider<app.store.GameList.GameConfig> gameListConfig;

    private Provider<app.store.GameList> gameList;

    /**
     * Comes from engineModule with no other inputs. Only assetsToCopy() reads it.
     */
    private Provider<com.rensalix.text.TextLines> assetsToCopy;

    private Provider<Context> context;

    private Provider<com.rensalix.ads.AdConfig> adConfig;

    private Provider<com.rensalix.ads.AdMobBanner> adMobBanner;

    private Provider<com.rensalix.solitaire.LinkOpenHandler> linkOpenHandler;

    private Provider<com.rensalix.text.sink.StringSink> linkSink;

    /**
     * The byte argument is never read; this overload only forwards to the private constructor and
     * is the only way to build the component from outside. The caller must have filled the module
     * fields of modules first, because the wiring reads them.
     */
    public AppComponent(AppComponent.Modules modules, byte sub) {
        this(modules);
    }

    /**
     * Steps run top to bottom, and each factory captures the provider objects held in the fields
     * at that moment. Moving a line above the assignment of a field it reads would hand that
     * factory null, since an unassigned Java field is null, or a placeholder it did not expect.
     * Six cycles are closed with DelegateFactory placeholders, and each is filled before the
     * constructor returns.
     */
    private AppComponent(final AppComponent.Modules modules) {
        // Depends on loggerFactoryImpl from the field initializer. Many later factories take
        // loggerFactory, so it has to come first.
        this.loggerFactory = dagger.internal.DoubleCheck.provider(new SilentLoggerFactoryFactory(modules.appModule, this.loggerFactoryImpl));
        // The DoubleCheck wrap means the underlying ActivityProvider is asked once, and the result
        // is reused for every later consumer.
        this.activity = dagger.internal.DoubleCheck.provider(new ActivityProvider(modules.platformModule));
        this.trackingConfig = dagger.internal.DoubleCheck.provider(new TrackingConfigFactory(modules.resourceModule));
        this.googleAnalyticsTracker = dagger.internal.DoubleCheck.provider(new AnalyticsTrackerProvider(modules.platformModule, this.activity, this.trackingConfig));
        this.googleAnalyticsLogger = dagger.internal.DoubleCheck.provider(new com.rensalix.analytics.GoogleAnalyticsLoggerFactory(this.loggerFactory, this.googleAnalyticsTracker));
        // The analytics chain runs from the tracker to the Google logger, then through
        // platformModule to analyticsLogger.
        this.analyticsLogger = dagger.internal.DoubleCheck.provider(new AnalyticsLoggerFactory(modules.platformModule, this.googleAnalyticsLogger));
        // The same cached namer feeds tileNameProvider here and boardPresenter later, so tile
        // names and presenter images come from one instance.
        this.cardImageNamer = dagger.internal.DoubleCheck.provider(com.rensalix.cards.CardImageNamerFactory.provider());
        this.tileNameProvider = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideTileNameProviderFactory(modules.engineModule, this.cardImageNamer));
        this.assetManager = dagger.internal.DoubleCheck.provider(new AssetManagerFactory(modules.appModule));
        // Combines the tile name provider, asset manager and logger. Its only consumer is
        // boardRenderer, near the end of the board wiring.
        this.tileImageContext = dagger.internal.DoubleCheck.provider(new com.rensalix.tile.image.TileImageContextFactory<>(this.tileNameProvider, this.assetManager, this.loggerFactory));
        this.sessionHolder = dagger.internal.DoubleCheck.provider(com.rensalix.session.SessionHolderFactory.instance());
        // Built through engineModule over the cached sessionHolder. cellFlipper and the board
        // screen dependencies read it.
        this.settingsSource = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.SettingsSourceFactory<>(modules.engineModule, this.sessionHolder));
        this.shuffledDeckProvider = dagger.internal.DoubleCheck.provider(com.rensalix.cards.ShuffledDeckProviderFactory.provider());
        this.uiEventBus = dagger.internal.DoubleCheck.provider(new UiEventBusFactory(modules.appModule));
        // Placeholder for a dependency cycle; the real provider is set further down.
        this.solitaireModel = new DelegateFactory<>();
        // Not cached, and built with the solitaireModel placeholder. Dagger's DelegateFactory
        // throws IllegalStateException when get() is called before its delegate is set, so nothing
        // may resolve this provider until the model swap below.
        this.scriptDependencies = new com.rensalix.boardscreen.ScriptDependenciesProvider(this.solitaireModel, this.shuffledDeckProvider);
        // A cached observer over scriptDependencies. shuffledDeckSource, boardPresenter,
        // scoreBoardViewDependencies, the board screen and boardObserver() all share this one
        // instance.
        this.boardObserver = dagger.internal.DoubleCheck.provider(new ProvideBoardObserverFactory(modules.engineModule, this.scriptDependencies));
        this.shuffledDeckSource = dagger.internal.DoubleCheck.provider(new ShuffledDeckSourceFactory(this.shuffledDeckProvider, this.uiEventBus, this.boardObserver));
        this.deckProvider = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideDeckProviderFactory(modules.engineModule, this.shuffledDeckSource));
        // Takes the deck provider, which reaches back through shuffledDeckSource and boardObserver
        // to scriptDependencies and so to the model placeholder. This is the loop the placeholder
        // breaks.
        this.solitaireGame = dagger.internal.DoubleCheck.provider(new SolitaireGameProvider(this.deckProvider, this.shuffledDeckProvider));
        // Keeps a handle on the placeholder before the field is overwritten. After the next
        // assignment, this local is the only reference left on which to call setDelegatedProvider.
        // The raw cast is unchecked.
        DelegateFactory<SolitaireModel> modelDelegate = (DelegateFactory) this.solitaireModel;
        // The real model provider depends on solitaireGame, which in turn needs deckProvider,
        // shuffledDeckSource, boardObserver and scriptDependencies. That chain is why the placeholder had to
        // exist first.
        this.solitaireModel = new com.rensalix.solitaire.ProvideSolitaireModelFactory(modules.engineModule, this.solitaireGame);
        // Closes the cycle: scriptDependencies's copy of the placeholder now forwards to the real model
        // provider. A DelegateFactory accepts a delegate only once, so this must not be repeated.
        modelDelegate.setDelegatedProvider(this.solitaireModel);
        // From here on, solitaireModel is the real provider, not the placeholder.
        this.solitaireController = dagger.internal.DoubleCheck.provider(new SolitaireControllerFactory(this.loggerFactory, this.solitaireModel));
        // Not cached, so each get() runs ProvideMoveGameSessionFactory again. The controller it
        // draws on is cached.
        this.moveGameSession = new com.rensalix.solitaire.ProvideMoveGameSessionFactory(modules.engineModule, this.solitaireController);
        // Comes from engineModule alone. playerFactory is its only consumer.
        this.moveMarker = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.BoardServiceProvider(modules.engineModule));
        // The main-thread executor from appModule. The match helper, snapshot manager, games
        // manager, executor poster, AI player config, rating dialog and link handler all share it.
        this.mainThreadExecutor = dagger.internal.DoubleCheck.provider(new ExecutorFactory(modules.appModule));
        this.gamesClientHolder = dagger.internal.DoubleCheck.provider(new GamesClientHolderProvider(modules.platformModule, this.activity));
        // The raw Provider cast lets the factory be assigned where a typed provider is expected.
        // Generics are erased, so the cast adds no check at run time.
        this.gameEventBus = dagger.internal.DoubleCheck.provider((Provider) new com.rensalix.factory.GameEventBusFactory(modules.uiModule));
        // The error path runs from this reporter, built over gameEventBus, to the ErrorReporter
        // from uiModule, and then to safeRunner, which pairs that reporter with the logger.
        this.eventBusErrorReporter = dagger.internal.DoubleCheck.provider(new com.rensalix.errors.EventBusErrorReporterProvider(this.gameEventBus));
        this.errorReporter = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ErrorReporterFactory(modules.uiModule, this.eventBusErrorReporter));
        // The match helper, leaderboard helper deps and games manager share this cached runner.
        this.safeRunner = dagger.internal.DoubleCheck.provider(new com.rensalix.errors.SafeRunnerProvider(this.loggerFactory, this.errorReporter));
        this.lazyMessageCallback = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.MessageCallbackLazyFactory(modules.uiModule));
        // Needs the activity, main executor, logger, games client holder, safe runner and lazy
        // message callback. networkListener and gamesManager are built on this helper.
        this.turnBasedMatchHelper = dagger.internal.DoubleCheck.provider(new MatchControllerFactory(this.activity, this.mainThreadExecutor, this.loggerFactory, this.gamesClientHolder, this.safeRunner, this.lazyMessageCallback));
        this.networkListener = dagger.internal.DoubleCheck.provider(new NetworkListenerProvider(modules.platformModule, this.turnBasedMatchHelper));
        this.lazyTimeControl = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.TimeControlLazyFactory(modules.uiModule));
        this.gameStateHolder = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideBuilderFactory(modules.engineModule));
        // The codec feeds moveSerializer, which is used by gameStateSerializer, gameLoader and
        // gameSession.
        this.solitaireMoveCodec = dagger.internal.DoubleCheck.provider(SolitaireMoveCodecProvider.create());
        this.moveSerializer = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideMoveSerializerFactory(modules.engineModule, this.solitaireMoveCodec));
        // Combines the session holder, move session, time control, state holder and move
        // serializer. bytesSource, gameLoader, gameSession and sessionBundle depend on it.
        this.gameStateSerializer = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameStateSerializerProvider<>(this.loggerFactory, this.sessionHolder, this.moveGameSession, this.lazyTimeControl, this.gameStateHolder, this.moveSerializer));
        this.bytesSource = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.BytesSourceFactory<>(modules.engineModule, this.gameStateSerializer));
        // Placeholder for the player factory. gameCoordinator and gameLoader take it before the real
        // provider can be built, because that provider depends on rulesSource and the game session
        // further down.
        this.playerFactory = new DelegateFactory<>();
        // Reads the session holder and the move session. sideInfo, moveSubmitter, gameEventHandler
        // and gameRoot are built on it.
        this.playerView = dagger.internal.DoubleCheck.provider(new com.rensalix.session.PlayerViewProvider<>(this.sessionHolder, this.moveGameSession));
        this.sideInfo = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.SideInfoFactory<>(modules.engineModule, this.playerView));
        this.lazyAiController = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.AiControllerLazyFactory(modules.uiModule));
        this.difficultyRenderer = dagger.internal.DoubleCheck.provider(DifficultyRendererFactory.getInstance());
        // Wraps the cached difficultyRenderer through engineModule. gameCoordinator,
        // gameDescriptionProvider and mainScreenProviders use it.
        this.difficultyConfigurator = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.AiDifficultyProvider(modules.engineModule, this.difficultyRenderer));
        // Gets the player factory placeholder. It only works once it is filled in at the swap for
        // playerFactory.
        this.gameCoordinator = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameCoordinatorFactory<>(this.playerFactory, this.sessionHolder, this.sideInfo, this.lazyTimeControl, this.lazyAiController, this.difficultyConfigurator));
        // Supplied by boardModule. gameServices, ratingOpener and menuDependencies share this
        // store type.
        this.storeType = dagger.internal.DoubleCheck.provider(new StoreTypeProvider(modules.boardModule));
        // The leaderboard config list is shared by scoreBoard, gamesManager and
        // gamesServiceController.
        this.leaderboardConfigProvider = dagger.internal.DoubleCheck.provider(new SolitaireDifficultyListProvider(modules.boardModule));
        this.snapshotManager = dagger.internal.DoubleCheck.provider(new SnapshotManagerFactory(this.mainThreadExecutor, this.loggerFactory, this.activity, this.gamesClientHolder));
        this.leaderboardStore = dagger.internal.DoubleCheck.provider(new com.rensalix.leaderboard.LeaderboardStoreProvider(this.uiEventBus));
        this.storeFactoryWrapper = dagger.internal.DoubleCheck.provider(new StoreFactoryWrapperProvider(modules.platformModule, this.leaderboardStore));
        this.leaderboardHelperDeps = dagger.internal.DoubleCheck.provider(new com.rensalix.gameservices.LeaderboardHelperDepsFactory(this.loggerFactory, this.gamesClientHolder, this.safeRunner));
        this.storeFactoryBinding = dagger.internal.DoubleCheck.provider(new StoreFactoryBindingProvider(modules.platformModule, this.leaderboardHelperDeps));
        // In the leaderboard chain, the store wrapper sits over leaderboardStore and the binding
        // over the helper deps. The score board is built over both plus the config list, and
        // gamesManager consumes it.
        this.scoreBoard = dagger.internal.DoubleCheck.provider(new com.rensalix.leaderboard.ScoreBoardProvider(this.storeFactoryWrapper, this.storeFactoryBinding, this.leaderboardConfigProvider));
        // Takes eleven providers. gamesManager() returns this cached instance, and gameServices
        // wraps it.
        this.gamesManager = dagger.internal.DoubleCheck.provider(new com.rensalix.gameservices.GamePlayServicesFactory(this.loggerFactory, this.activity, this.leaderboardConfigProvider, this.mainThreadExecutor, this.gamesClientHolder, this.snapshotManager, this.uiEventBus, this.turnBasedMatchHelper, this.gameEventBus, this.safeRunner, this.scoreBoard));
        this.gamesServiceController = dagger.internal.DoubleCheck.provider(new GamesServiceControllerFactory(this.loggerFactory, this.lazyMessageCallback, this.leaderboardConfigProvider));
        // Combines storeType, gamesManager and gamesServiceController through platformModule.
        // gameContext, playerFactory, difficultyScoredGame, scoreBoardViewDependencies and the
        // board screen use the result.
        this.gameServices = dagger.internal.DoubleCheck.provider(new GameServicesProvider(modules.platformModule, this.storeType, this.gamesManager, this.gamesServiceController));
        this.settingsMarker = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.SettingsServiceProvider(modules.engineModule));
        // Not cached itself. Its only consumer here is flagStore, which is cached.
        this.preferencesFlagStore = new com.rensalix.storage.PreferencesFlagStoreProvider(this.uiEventBus);
        this.flagStore = dagger.internal.DoubleCheck.provider(new FlagStoreFactory(modules.appModule, this.preferencesFlagStore));
        this.scoringOptions = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideScoringOptionsFactory(modules.engineModule));
        // Takes gameServices through a raw cast. This session GameContext is a different type from
        // the solitaireGameContext built near the menus.
        this.gameContext = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameContextProvider(this.loggerFactory, (Provider) this.gameServices, this.settingsMarker, this.flagStore, this.sessionHolder, this.scoringOptions));
        // gameController, gameLoader, gameSession, gameEventHandler and the board screen depend on
        // this cached handler.
        this.gameEndHandler = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameEndHandlerProvider<>(this.moveGameSession, this.gameCoordinator, this.gameContext, this.lazyTimeControl, this.gameEventBus, this.sessionHolder));
        this.scheduledExecutor = dagger.internal.DoubleCheck.provider(new ScheduledExecutorFactory(modules.appModule));
        this.executorPoster = dagger.internal.DoubleCheck.provider(new com.rensalix.clock.ExecutorPosterFactory(this.mainThreadExecutor, this.scheduledExecutor));
        // Not cached itself, but the executorPoster it draws on is cached. The executorPoster in
        // turn pairs the main-thread executor with the scheduled executor.
        this.poster = new PosterFactory(modules.appModule, this.executorPoster);
        // scoreSource shares the cached solitaireGame. gameController and gameDescriptionProvider
        // read it.
        this.scoreSource = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideScoreSourceFactory(modules.engineModule, this.solitaireGame));
        // gameOverCheck and clockStopper wrap this cached controller, and gameLoader, gameSession
        // and the board screen use it directly.
        this.gameController = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameControllerFactory<>(this.loggerFactory, this.poster, this.gameCoordinator, this.gameEndHandler, this.sideInfo, this.lazyTimeControl, this.scoreSource));
        // Placeholder for the game event handler. gameLoader, boardMoveHandler and gameSession need it before it
        // can be built, because it depends on sessionBundle, player and playerFactory.
        this.gameEventHandler = new DelegateFactory<>();
        // State and saved games both persist through the byte store. statePersister and
        // savedGameStore use this one cached byteStore.
        this.preferencesByteStore = dagger.internal.DoubleCheck.provider(new com.rensalix.storage.PreferencesByteStoreProvider(this.uiEventBus));
        this.byteStore = dagger.internal.DoubleCheck.provider(new ByteStoreFactory(modules.appModule, this.preferencesByteStore));
        this.statePersister = dagger.internal.DoubleCheck.provider(new persistence.StatePersisterFactory<>(this.loggerFactory, this.gameStateHolder, this.byteStore));
        // sessionPresenter pairs the coordinator with gameEventBus. gameLoader and gameRoot read
        // it.
        this.sessionPresenter = dagger.internal.DoubleCheck.provider(new com.rensalix.session.SessionPresenterFactory<>(this.gameCoordinator, this.gameEventBus));
        // Both playerFactory and gameEventHandler are still unfilled placeholders at this point.
        this.gameLoader = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameLoaderFactory<>(this.loggerFactory, this.moveGameSession, this.statePersister, this.playerFactory, this.lazyTimeControl, this.gameStateSerializer, this.gameEventHandler, this.gameController, this.sessionHolder, this.gameEndHandler, this.sessionPresenter, this.moveSerializer));
        // gameOverCheck sits over gameController, and aiGameContext is its only consumer.
        this.gameOverCheck = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.GameOverCheckFactory<>(modules.engineModule, this.gameController));
        this.tileMapper = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.TileMapperLazyFactory<>(modules.engineModule));
        // A lazy board view over the lazy tile mapper. boardPresenter and the board screen
        // dependencies receive it.
        this.boardView = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.BoardViewLazyFactory<>(modules.engineModule, this.tileMapper));
        this.typeRegistry = dagger.internal.DoubleCheck.provider((Provider) new com.rensalix.solitaire.ProvideTypeRegistryFactory(modules.engineModule));
        // Receives the real model provider, since the model swap happened earlier. animator and
        // animationState build on this cached presenter, and the input handler uses it directly.
        this.boardPresenter = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.BoardPresenterProvider(this.loggerFactory, this.assetManager, this.boardView, this.gameEventBus, this.solitaireModel, this.boardObserver, this.typeRegistry, this.cardImageNamer));
        // Not cached, and neither is cellGrid below. Each get() goes back through its engineModule
        // factory, while the presenter or grid it draws on is cached.
        this.animator = new com.rensalix.solitaire.ProvideAnimatorFactory(modules.engineModule, this.boardPresenter);
        this.defaultGrid = dagger.internal.DoubleCheck.provider(com.rensalix.grid2.GridProvider.instance());
        this.cellGrid = new com.rensalix.solitaire.ProvideCellGridFactory(modules.engineModule, this.defaultGrid);
        // Placeholder for board input. aiGameContext needs it, but the real provider depends on
        // boardDimensions, which is built from the game event handler.
        this.cellFlipper = new DelegateFactory<>();
        // This raw cast, like those on moveSource and sessionMoveHandler, fits an engineModule
        // factory to the field's generic type with no run-time check.
        this.highlight = dagger.internal.DoubleCheck.provider((Provider) new com.rensalix.solitaire.ProvideHighlightFactory(modules.engineModule));
        // Placeholder for the player. moveSubmitter needs it, but the real player comes from
        // moveDispatcher, which depends on moveSubmitter through solitaireInputHandler and tileObserver.
        this.player = new DelegateFactory<>();
        // animationState is built over the presenter, and moveSubmitter reads it.
        this.animationState = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideAnimationStateFactory(modules.engineModule, this.boardPresenter));
        // Gets the player placeholder, which is filled in after moveDispatcher exists.
        this.moveSubmitter = dagger.internal.DoubleCheck.provider(new com.rensalix.session.MoveSubmitterProvider<>(this.player, this.playerView, this.gameEventBus, this.animationState));
        // Supplied by uiModule. The input handler, scoreBoardViewDependencies, gameApp and
        // linkOpenHandler share this lazy game screen.
        this.lazyGameScreen = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.GameScreenLazyFactory(modules.uiModule));
        // Depends on moveSubmitter, which holds the player placeholder. That makes this handler,
        // and the tileObserver built on it, part of the player cycle.
        this.solitaireInputHandler = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.SolitaireInputHandlerFactory(this.moveSubmitter, this.solitaireModel, this.boardPresenter, this.gameEventBus, this.lazyGameScreen));
        this.tileObserver = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.CellGridProvider(modules.engineModule, this.solitaireInputHandler));
        this.moveSource = dagger.internal.DoubleCheck.provider((Provider) new com.rensalix.solitaire.ProvideAiEngineFactory(modules.engineModule));
        // Gets the game event handler placeholder, not the final provider.
        this.boardMoveHandler = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.BoardViewMoveHandlerFactory<>(modules.engineModule, this.gameEventHandler));
        // Gathers eleven providers. cellFlipper here is still a placeholder, and boardMoveHandler
        // carries the event handler placeholder, so resolving this context needs both of the later
        // swaps.
        this.aiGameContext = dagger.internal.DoubleCheck.provider(new com.rensalix.ai.GameContextProvider<>(this.loggerFactory, this.gameOverCheck, this.animator, this.cellGrid, this.gameEventBus, this.cellFlipper, this.sideInfo, this.highlight, this.tileObserver, this.moveSource, this.boardMoveHandler));
        // The real player is built from this dispatcher in the next step.
        this.moveDispatcher = dagger.internal.DoubleCheck.provider(new com.rensalix.ai.MoveDispatcherProvider<>(this.aiGameContext));
        // Takes a handle on the player placeholder before the field is reassigned.
        DelegateFactory<com.rensalix.player.MoveHandler<SolitairePieceMove>> playerDelegate = (DelegateFactory) this.player;
        this.player = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.MoveHandlerFactory<>(modules.engineModule, this.moveDispatcher));
        // After this call, moveSubmitter's copy of the placeholder forwards to the real player.
        // Later factories that take this.player get the real provider directly.
        playerDelegate.setDelegatedProvider(this.player);
        // The gameEventHandler passed here is still the placeholder; it is filled in further down.
        this.gameSession = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameSessionFactory<>(this.loggerFactory, this.gameStateSerializer, this.gameEndHandler, this.sessionHolder, this.gameController, this.gameEventBus, this.gameCoordinator, this.gameEventHandler, this.gameLoader, this.player, this.sideInfo, this.moveSerializer));
        // rulesSource is built over the session. networkPlayerDependencies, and through it
        // playerFactory, depend on it.
        this.rulesSource = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.RulesSourceFactory<>(modules.engineModule, this.gameSession));
        // Not cached. It combines the network listener, bytes source, session holder and rules
        // source.
        this.networkPlayerDependencies = new com.rensalix.player.NetworkPlayerFactory(this.loggerFactory, this.networkListener, this.bytesSource, this.sessionHolder, this.rulesSource);
        // A background ExecutorService from appModule. aiPlayerConfig is its only consumer.
        this.executorService = dagger.internal.DoubleCheck.provider(new ExecutorServiceFactory(modules.appModule));
        // The AI player config gets both the background executor service and the main-thread
        // executor, together with the real player provider.
        this.aiPlayerConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.player.AiPlayerConfigProvider<>(this.loggerFactory, this.executorService, this.mainThreadExecutor, this.player));
        // Keep the player factory placeholder. Its real provider needs networkPlayerDependencies and
        // aiPlayerConfig, which depend on the session and the player built above.
        DelegateFactory<com.rensalix.session.PlayerFactory<SolitairePieceMove>> playerFactoryDelegate = (DelegateFactory) this.playerFactory;
        this.playerFactory = dagger.internal.DoubleCheck.provider(new com.rensalix.session.PlayerFactoryProvider<>(this.sessionHolder, this.moveMarker, this.networkPlayerDependencies, this.aiPlayerConfig, this.sideInfo, (Provider) this.gameServices));
        // Fills the placeholder that gameCoordinator and gameLoader have held since they were built.
        playerFactoryDelegate.setDelegatedProvider(this.playerFactory);
        // Not cached. gameDescriptionProvider and newTwoPlayerGameScreenDependencies read it.
        this.handler = new com.rensalix.solitaire.ProvideHandlerFactory(modules.engineModule);
        this.playerMode = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.PlayerModeFactory(modules.uiModule));
        // The description chain runs from the game description to engineModule's description
        // provider, then to sessionBundle, which adds the serializer and persister.
        this.gameDescriptionProvider = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameDescriptionProviderFactory<>(this.handler, this.sessionHolder, this.scoreSource, this.playerMode, this.difficultyConfigurator));
        this.descriptionProvider = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideDescriptionProviderFactory(modules.engineModule, this.gameDescriptionProvider));
        this.sessionBundle = dagger.internal.DoubleCheck.provider(new com.rensalix.session.SessionBundleProvider<>(this.gameStateSerializer, this.statePersister, this.descriptionProvider));
        this.sessionMoveHandler = dagger.internal.DoubleCheck.provider((Provider) new com.rensalix.solitaire.ProvideMoveHandlerFactory(modules.engineModule));
        // Keep the game event handler placeholder. The real provider needs playerFactory,
        // sessionBundle and player, and all of them are now final.
        DelegateFactory gameEventHandlerDelegate = (DelegateFactory) this.gameEventHandler;
        this.gameEventHandler = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameEventHandlerFactory<>(this.moveGameSession, this.playerFactory, this.lazyTimeControl, this.gameCoordinator, this.sessionHolder, this.sessionBundle, this.gameEndHandler, this.playerView, this.sessionMoveHandler, this.player));
        // Fills the placeholder held by gameLoader, boardMoveHandler and gameSession. From here on,
        // this.gameEventHandler is the real provider, so boardDimensions and gameRoot take it directly.
        gameEventHandlerDelegate.setDelegatedProvider(this.gameEventHandler);
        // Built over the final gameEventHandler. cellFlipper and the board screen read it.
        this.boardDimensions = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.BoardDimensionsFactory<>(modules.engineModule, this.gameEventHandler));
        // flipConfig comes from engineModule's ResourceProvider, and only cellFlipper consumes it.
        this.flipConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ResourceProvider(modules.engineModule));
        // Keep the board input placeholder. Its real provider needs boardDimensions, which was only just
        // built from the final game event handler.
        DelegateFactory<com.rensalix.flip.CellFlipper> cellFlipperDelegate = (DelegateFactory) this.cellFlipper;
        this.cellFlipper = dagger.internal.DoubleCheck.provider(new com.rensalix.flip.CellFlipperFactory(this.settingsSource, this.boardDimensions, this.flipConfig));
        // Fills the placeholder held by aiGameContext. boardRenderer and gridViewFactory below take the
        // real provider.
        cellFlipperDelegate.setDelegatedProvider(this.cellFlipper);
        this.origin = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideOriginFactory(modules.engineModule));
        // The layout is built from the real model. boardGeometryFactory wraps it and feeds
        // boardRenderer, boardOverlay and gridViewFactory.
        this.cellLayoutFactory = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.CellLayoutFactoryProvider(this.solitaireModel));
        this.boardGeometryFactory = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideBoardGeometryFactoryFactory(modules.engineModule, this.cellLayoutFactory));
        // Assigned to the raw boardRenderer field. It combines the tile images, the real
        // cellFlipper, origin, type registry and geometry.
        this.boardRenderer = dagger.internal.DoubleCheck.provider(new com.rensalix.board2.TileLayerConfigFactory<>(this.tileImageContext, this.cellFlipper, this.origin, this.typeRegistry, this.boardGeometryFactory));
        this.scaler = dagger.internal.DoubleCheck.provider(new ScalerFactory(modules.appModule));
        // boardInfo comes through ControllerProvider and boardFlags through SetupProvider. Both
        // reach only gridViewFactory.
        this.boardInfo = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ControllerProvider(modules.engineModule));
        this.boardOverlay = dagger.internal.DoubleCheck.provider(new com.rensalix.board2.BoardViewFactory(this.loggerFactory, this.assetManager, this.origin, this.boardGeometryFactory));
        this.boardFlags = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.SetupProvider(modules.engineModule));
        // Not cached. gridViewFactory is its only consumer.
        this.classicBorderArgs = new com.rensalix.ui.widget.ClassicBorderArgsProvider(this.assetManager, this.loggerFactory);
        // defaultGameState feeds scriptSource, which gridViewFactory and the board screen use.
        this.defaultGameState = dagger.internal.DoubleCheck.provider(DefaultGameStateFactory.create());
        this.scriptSource = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ScriptSourceFactory(modules.engineModule, this.defaultGameState));
        // Takes fourteen providers in a fixed order. Its only consumer is boardViewFactory.
        this.gridViewFactory = dagger.internal.DoubleCheck.provider(new com.rensalix.board2.GridViewFactoryProvider<>(this.loggerFactory, this.boardRenderer, this.cellFlipper, this.scaler, this.assetManager, this.boardInfo, this.origin, this.boardOverlay, this.typeRegistry, this.boardFlags, this.gameEventBus, this.classicBorderArgs, this.scriptSource, this.boardGeometryFactory));
        // Not cached. Each get() goes through engineModule to the cached gridViewFactory.
        this.boardViewFactory = new com.rensalix.factory.BoardViewFactoryFactory<>(modules.engineModule, this.gridViewFactory);
        // clockStopper is built over gameController.
        this.clockStopper = dagger.internal.DoubleCheck.provider(new com.rensalix.session.ClockStopperFactory<>(this.gameController));
        // gameRoot receives the real gameEventHandler, since it is built after that swap.
        this.gameRoot = dagger.internal.DoubleCheck.provider(new com.rensalix.session.GameRootProvider<>(this.sessionHolder, this.playerView, this.lazyTimeControl, this.moveGameSession, this.sessionPresenter, this.gameEventHandler, this.sessionMoveHandler));
        // An analyzer over the shared solitaireGame, which boardViewImpl wraps next.
        this.gameState = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideAnalyzerFactory(modules.engineModule, this.solitaireGame));
        this.boardViewImpl = dagger.internal.DoubleCheck.provider(new com.rensalix.boardstate.BoardViewFactory<>(this.gameState));
        this.stateBoardView = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.BoardViewBindingFactory<>(modules.engineModule, (Provider) this.boardViewImpl));
        // For language lookup, platformModule derives the language provider from the default one,
        // and resourceModule derives the translator from the identity translator.
        this.defaultLanguageProvider = dagger.internal.DoubleCheck.provider(com.rensalix.locale.LanguageProviderFactory.provider());
        this.languageProvider = dagger.internal.DoubleCheck.provider(new LanguageProviderProvider(modules.platformModule, this.defaultLanguageProvider));
        this.identityTranslator = dagger.internal.DoubleCheck.provider(com.rensalix.i18n.IdentityTranslatorFactory.provider());
        this.translator = dagger.internal.DoubleCheck.provider(new TranslatorFactory(modules.resourceModule, this.identityTranslator));
        this.locale = dagger.internal.DoubleCheck.provider(new com.rensalix.locale.LocaleProvider(modules.playerModule));
        // localeConfig pairs the translator with the locale from playerModule. That locale also
        // feeds menuDimensions and gameListConfig.
        this.localeConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.LocaleConfigFactory(modules.uiModule, this.translator, this.locale));
        // The text manager combines language, logger, assets, locale config and uiEventBus. The
        // menus and score board views share it.
        this.textManager = dagger.internal.DoubleCheck.provider(new com.rensalix.i18n.TextManagerFactory(this.languageProvider, this.loggerFactory, this.assetManager, this.localeConfig, this.uiEventBus));
        this.menuDimensions = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.LanguageThemeFactory(modules.uiModule, this.locale));
        this.theme = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideThemeFactory(modules.engineModule));
        // themeHolder is built over uiEventBus and the engineModule theme, and menuWidgets reads
        // it.
        this.themeHolder = dagger.internal.DoubleCheck.provider(new com.rensalix.theme.ThemeHolderFactory(this.uiEventBus, this.theme));
        // Placeholder for the menu widgets. classicBorderDependencies needs it, and the real menu widgets in turn
        // needs classicBorderDependencies.
        this.menuWidgets = new DelegateFactory<>();
        // Gets the menu widgets placeholder, so it must not resolve it while it is being built.
        this.classicBorderDependencies = new com.rensalix.ui.widget.ClassicBorderDependenciesProvider(this.loggerFactory, this.uiEventBus, this.assetManager, this.menuWidgets, this.gameEventBus);
        // Keep the menu widgets placeholder, then point it at the real provider that takes
        // classicBorderDependencies.
        DelegateFactory<com.rensalix.bg.MenuWidgets> menuWidgetsDelegate = (DelegateFactory) this.menuWidgets;
        // Takes eight providers, including classicBorderDependencies. That provider holds the
        // placeholder that this cached provider fills.
        this.menuWidgets = dagger.internal.DoubleCheck.provider(new com.rensalix.bg.MenuWidgetsFactory(this.loggerFactory, this.textManager, this.assetManager, this.gameEventBus, this.uiEventBus, this.menuDimensions, this.themeHolder, this.classicBorderDependencies));
        // Fills the placeholder held by classicBorderDependencies. Every menu and score board dependency below
        // takes the real provider.
        menuWidgetsDelegate.setDelegatedProvider(this.menuWidgets);
        // The difficulty list from engineModule is shared by difficultyScoredGame and
        // mainScreenProviders.
        this.difficultyHolder = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideDifficultiesFactory(modules.engineModule));
        // Combines the game services, flag store, session holder, bus, model and difficulties.
        // scoreBoardViewDependencies reads it.
        this.difficultyScoredGame = dagger.internal.DoubleCheck.provider(new DifficultyScoredGameProvider(this.loggerFactory, this.gameServices, this.flagStore, this.sessionHolder, this.gameEventBus, this.solitaireModel, this.difficultyHolder));
        // Not cached, and takes twelve providers. viewHolderProvider wraps it for the board
        // screen.
        this.scoreBoardViewDependencies = new ScoreBoardViewDependenciesFactory(this.loggerFactory, this.assetManager, this.menuWidgets, this.solitaireModel, this.lazyGameScreen, this.textManager, this.gameEventBus, this.sessionHolder, this.difficultyRenderer, this.gameServices, this.boardObserver, this.difficultyScoredGame);
        this.viewHolderProvider = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideViewHolderProviderFactory(modules.engineModule, this.scoreBoardViewDependencies));
        // Built over uiEventBus. The board screen and soundPlayer share this cached toggle.
        this.muteToggle = dagger.internal.DoubleCheck.provider(new com.rensalix.mute.MuteToggleProvider(this.uiEventBus));
        // Not cached. It needs only the logger and asset manager.
        this.splashScreenDependencies = new SplashScreenDependenciesFactory(this.loggerFactory, this.assetManager);
        this.dimension = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideDimensionFactory(modules.engineModule));
        // For menu layout, margin comes from engineModule's MenuProvider. The layout strategy sits
        // over StandardLayout, which sits over the screen factory provider.
        this.margin = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.MenuProvider(modules.engineModule));
        this.screenFactoryProvider = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideScreenFactoryProviderFactory(modules.engineModule));
        this.standardLayout = dagger.internal.DoubleCheck.provider(new com.rensalix.menu.StandardLayoutFactory(this.screenFactoryProvider));
        this.layoutStrategy = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideLayoutStrategyFactory(modules.engineModule, this.standardLayout));
        this.negativeFlag = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.NegativeFlagFactory(modules.engineModule));
        this.positiveFlag = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.PositiveFlagFactory(modules.engineModule));
        // Built over gameEventBus and flagStore. menuPanelProviders and menuDependencies share it.
        this.gameNightSettings = dagger.internal.DoubleCheck.provider(new com.rensalix.menu.GameNightSettingsFactory(this.gameEventBus, this.flagStore));
        // Not cached. It gathers the real menuWidgets, dimension, origin, margin, layout strategy,
        // both flags and gameNightSettings.
        this.menuPanelProviders = new com.rensalix.menu.MenuPanelProvidersFactory(this.menuWidgets, this.dimension, this.origin, this.margin, this.layoutStrategy, this.negativeFlag, this.positiveFlag, this.gameNightSettings);
        this.appName = dagger.internal.DoubleCheck.provider(new StringProvider(modules.platformModule));
        this.googlePlayRatingOpener = dagger.internal.DoubleCheck.provider(new GooglePlayRatingOpenerFactory(this.activity, this.appName));
        this.storeRater = dagger.internal.DoubleCheck.provider(new app.store.StoreRaterProvider(this.activity));
        this.otherStoreRatingOpener = dagger.internal.DoubleCheck.provider(OtherStoreRatingOpenerFactory.create());
        // Combines storeType with the Google Play opener, the store rater and the other-store
        // opener through platformModule. dispatchStep and the rating dialog use it.
        this.ratingOpener = dagger.internal.DoubleCheck.provider(new RatingOpenerProvider(modules.platformModule, this.storeType, this.googlePlayRatingOpener, this.storeRater, this.otherStoreRatingOpener));
        this.dispatchStep = dagger.internal.DoubleCheck.provider(new com.rensalix.flow.DispatchStepFactory(this.gameEventBus, this.ratingOpener));
        // step is built over dispatchStep through uiModule, and menuDependencies reads it.
        this.step = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.StepFactory(modules.uiModule, this.dispatchStep));
        this.enabledFlag = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideEnabledFlagFactory(modules.engineModule));
        this.boardScreenFlags = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideFlagsFactory(modules.engineModule));
        this.disabledFlag = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.DisabledFlagFactory(modules.engineModule));
        this.shareIntentHelper = dagger.internal.DoubleCheck.provider(new ShareHelperFactory(this.activity));
        // The share chain runs from ShareHelperFactory over the activity to platformModule's share
        // helper, which solitaireGameContext uses.
        this.shareHelper = dagger.internal.DoubleCheck.provider(new ShareHelperProvider(modules.platformModule, this.shareIntentHelper));
        // Pairs gameEventBus, the share helper and the real model. Only closeConfig consumes it.
        this.solitaireGameContext = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.GameContextProvider(this.gameEventBus, this.shareHelper, this.solitaireModel));
        this.closeConfig = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.CircleRunnableFactory(modules.engineModule, this.solitaireGameContext));
        // Like the other menu dependency providers down to saveLoadScreenDependencies, this one is
        // not cached. All of them take the real menuWidgets.
        this.menuDependencies = new com.rensalix.menu.MenuDependenciesFactory(this.textManager, this.menuWidgets, this.storeType, this.step, this.playerMode, this.enabledFlag, this.boardScreenFlags, this.disabledFlag, this.closeConfig, this.gameNightSettings);
        this.twoPlayerSetupDependencies = new com.rensalix.menu.TwoPlayerSetupDependenciesFactory(this.textManager, this.menuWidgets);
        this.settingsScreenDependencies = new com.rensalix.menu.NewGameMenuDependenciesFactory(this.textManager, this.menuWidgets);
        this.defaultSettings = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideDefaultSettingsFactory(modules.engineModule));
        this.mainScreenProviders = new com.rensalix.menu.MainScreenProvidersFactory(this.textManager, this.menuWidgets, this.defaultSettings, this.difficultyConfigurator, this.difficultyHolder);
        this.menuFactory = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ScreenProvider(modules.engineModule, this.mainScreenProviders));
        this.newTwoPlayerGameScreenDependencies = new com.rensalix.menu.NewTwoPlayerGameScreenDependenciesFactory(this.textManager, this.menuWidgets, this.handler);
        // Shares the cached byteStore with statePersister, so saved games and session state go
        // through one store.
        this.savedGameStore = dagger.internal.DoubleCheck.provider(new com.rensalix.storage.SavedGameStoreProvider(this.uiEventBus, this.byteStore));
        this.saveLoadScreenDependencies = new com.rensalix.menu.SaveLoadScreenDependenciesFactory(this.savedGameStore, this.menuWidgets, this.textManager);
        this.splashScreenConfig = dagger.internal.DoubleCheck.provider(new SplashScreenConfigProvider(modules.platformModule));
        // For ads, resourceModule supplies the settings, adController wraps them, and
        // backPressHandler is built on the controller.
        this.adSettings = dagger.internal.DoubleCheck.provider(new AdSettingsFactory(modules.resourceModule));
        this.adController = dagger.internal.DoubleCheck.provider(new AdControllerFactory(this.adSettings));
        this.backPressHandler = dagger.internal.DoubleCheck.provider(new BackPressHandlerFactory(modules.platformModule, this.adController));
        this.tileEventImpl = dagger.internal.DoubleCheck.provider(com.rensalix.tile.event.TileEventFactory.provider());
        // tileEvent wraps the cached TileEventImpl through engineModule, and only the board screen
        // reads it.
        this.tileEvent = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideTileEventFactory(modules.engineModule, this.tileEventImpl));
        // The argument order must match the parameter order of BoardScreenDependenciesFactory, which
        // takes several providers of the same type. Reordering two of them compiles without error
        // but wires the wrong objects.
        this.boardScreenDependencies = dagger.internal.DoubleCheck.provider(new BoardScreenDependenciesFactory<>(this.analyticsLogger, this.boardViewFactory, this.tileObserver, this.boardView, this.lazyAiController, this.clockStopper, this.gameController, this.gameLoader, this.sessionBundle, this.gameRoot, this.gameSession, this.gameEndHandler, this.stateBoardView, this.viewHolderProvider, this.gameEventBus, this.uiEventBus, this.muteToggle, this.splashScreenDependencies, this.menuPanelProviders,
                this.menuDependencies, this.twoPlayerSetupDependencies, this.settingsSource, this.settingsScreenDependencies, this.menuFactory, this.scriptSource, this.newTwoPlayerGameScreenDependencies, this.saveLoadScreenDependencies, this.gameServices, this.poster, this.splashScreenConfig, this.loggerFactory, this.assetManager, this.boardObserver, this.defaultSettings, this.backPressHandler, this.boardScreenFlags, this.flagStore, this.boardDimensions, this.tileEvent));
        // Not cached. Each get() goes through CellBoardProvider to the cached controller.
        this.boardPlanner = new com.rensalix.solitaire.CellBoardProvider(modules.engineModule, this.solitaireController);
        // soundPlayer reads the shared muteToggle and asset manager.
        this.soundPlayer = dagger.internal.DoubleCheck.provider(new SoundPlayerFactory(this.loggerFactory, this.muteToggle, this.assetManager));
        this.analyticsEventRouter = dagger.internal.DoubleCheck.provider(new com.rensalix.analytics.AnalyticsEventRouterFactory(this.analyticsLogger));
        this.gestureOption = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideGestureOptionFactory(modules.engineModule));
        this.viewMargin = dagger.internal.DoubleCheck.provider(new ViewMarginProvider(modules.platformModule));
        // Takes thirteen providers, including boardScreenDependencies and boardPlanner.
        // applicationAdapter wraps it.
        this.gameApp = dagger.internal.DoubleCheck.provider(new com.rensalix.screen.GameAppFactory<>(this.loggerFactory, this.boardScreenDependencies, this.boardPlanner, this.gameEventBus, this.uiEventBus, this.soundPlayer, this.analyticsEventRouter, this.assetManager, this.dimension, this.lazyGameScreen, this.lazyMessageCallback, this.gestureOption, this.viewMargin));
        this.applicationAdapter = dagger.internal.DoubleCheck.provider(new com.rensalix.factory.ApplicationAdapterFactory<>(modules.engineModule, this.gameApp));
        // The installed-app check runs from the activity through platformModule. The rating dialog
        // and the game list config share the result.
        this.packageInstalledChecker = dagger.internal.DoubleCheck.provider(new com.rensalix.bg.PackageInstalledCheckerFactory(this.activity));
        this.installedAppChecker = dagger.internal.DoubleCheck.provider(new InstalledAppCheckerFactory(modules.platformModule, this.packageInstalledChecker));
        this.ratingDialogDependencies = dagger.internal.DoubleCheck.provider(new com.rensalix.bg.RatingPromotionDialogFactory(this.ratingOpener, this.gameEventBus, this.installedAppChecker, this.mainThreadExecutor));
        this.gameListConfig = dagger.internal.DoubleCheck.provider(new app.store.GameConfigFactory(this.locale, this.installedAppChecker, this.loggerFactory));
        // The game list is built by playerModule over gameListConfig.
        this.gameList = dagger.internal.DoubleCheck.provider(new com.rensalix.locale.LanguageListProvider(modules.playerModule, this.gameListConfig));
        this.assetsToCopy = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ListProvider(modules.engineModule));
        this.context = dagger.internal.DoubleCheck.provider(new ContextProvider(modules.platformModule));
        this.adConfig = dagger.internal.DoubleCheck.provider(new AdUnitIdsFactory(modules.resourceModule));
        // The banner combines context from platformModule with ad unit ids from resourceModule.
        this.adMobBanner = dagger.internal.DoubleCheck.provider(new AdMobBannerFactory(this.context, this.adConfig));
        // The link handler needs the lazy game screen, real model, uiEventBus and main-thread
        // executor. linkSink wraps it.
        this.linkOpenHandler = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.LinkOpenHandlerFactory(this.loggerFactory, this.lazyGameScreen, this.solitaireModel, this.uiEventBus, this.mainThreadExecutor));
        this.linkSink = dagger.internal.DoubleCheck.provider(new com.rensalix.solitaire.ProvideStringSinkFactory(modules.engineModule, this.linkOpenHandler));
    }

    /**
     * The first call resolves gameApp and most of the graph. DoubleCheck returns that same adapter
     * on every later call.
     */
    @Override
    public final ApplicationAdapter createApplication() {
        return this.applicationAdapter.get();
    }

    /**
     * Returns the cached game bus, the same instance the providers in this graph were given.
     */
    @Override
    public final com.rensalix.events.EventBus<com.rensalix.events.GameEvent> getEventSource() {
        return this.gameEventBus.get();
    }

    /**
     * Resolves the rating opener, event bus, installed-app checker and main-thread executor on
     * first call, then returns the cached instance.
     */
    @Override
    public final com.rensalix.bg.RatingPromotionDialog.RatingDialogDependencies ratingDialogDependencies() {
        return this.ratingDialogDependencies.get();
    }

    /**
     * Cached, so every call returns the same list, built through playerModule's
     * LanguageListProvider.
     */
    @Override
    public final app.store.GameList gameList() {
        // Returns the game list built from the locale and the installed-app checker.
        return this.gameList.get();
    }

    /**
     * Cached, so repeated calls return the same TextLines.
     */
    @Override
    public final com.rensalix.text.TextLines assetsToCopy() {
        // Returns the list of assets to copy.
        return this.assetsToCopy.get();
    }

    /**
     * Returns the cached instance that gameServices also wraps.
     */
    @Override
    public final com.rensalix.gameservices.GamesManager gamesManager() {
        return this.gamesManager.get();
    }

    /**
     * Cached, so every call returns one banner.
     */
    @Override
    public final com.rensalix.ads.AdMobBanner adMobBanner() {
        // Returns the banner built from the context and the ad unit ids.
        return this.adMobBanner.get();
    }

    /**
     * Returns the cached controller that backPressHandler is also built on.
     */
    @Override
    public final AdController adController() {
        return this.adController.get();
    }

    /**
     * Returns the shared observer that the deck source, presenter and board screen also hold.
     */
    @Override
    public final com.rensalix.boardscreen.BoardObserver boardObserver() {
        return this.boardObserver.get();
    }

    /**
     * Returns the cached settings that adController was built from.
     */
    @Override
    public final com.rensalix.ads.NonEmptyText adSettings() {
        return this.adSettings.get();
    }

    /**
     * Returns the cached logger that the board screen and analyticsEventRouter also receive.
     */
    @Override
    public final com.rensalix.analytics.AnalyticsLogger analyticsLogger() {
        return this.analyticsLogger.get();
    }

    /**
     * Resolves the link handler on first call, then returns the cached sink.
     */
    @Override
    public final com.rensalix.text.sink.StringSink linkSink() {
        return this.linkSink.get();
    }

    /**
     * Carries the module objects the constructor passes to its factories.
     */
    public static final class Modules {
        /**
         * Each module field is read while the constructor runs. Assigning a different module
         * afterwards does not reach the factories already built, because they keep the reference
         * they were given.
         */
        public AppModuleHolderRoot appModule;
        public AppProviders platformModule;
        public AppModule.AppModuleHolder resourceModule;
        public com.rensalix.solitaire.SolitaireModule engineModule;
        public com.rensalix.factory.SinglePlayerModule uiModule;
        public EmptyModule boardModule;
        public com.rensalix.locale.LocaleModule playerModule;

        /**
         * The byte argument is never read. This constructor only forwards to the private one,
         * leaving every module field null until the caller assigns it.
         */
        public Modules(byte sub) {
            this();
        }

        /**
         * Leaves all module fields null.
         */
        private Modules() {
        }
    }
}
