/*
 * Hosts the game board and the stack of overlay menus above it, and routes input, menu actions and
 * game or network events to the session objects it receives. The constructor builds the
 * background, the board view, the action panel and every menu screen and registers each one with
 * the ScreenManager. start() must run after construction: it pushes the board panel, halts the
 * clock, then restores the autosave or starts a default game. Menu actions push overlays, while
 * game changes go through startGameWith or loadGameData and end in refreshView. Every touch and
 * gesture callback goes through handleBoardTap, and they share the inputLocked flag, the last
 * touch position and the captured screenshot.
 */
package com.rensalix.boardscreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.google.common.base.Objects;
import com.rensalix.ai3.AiController;
import com.rensalix.asset.AssetLoader;
import com.rensalix.mute.MuteToggle;
import com.rensalix.board2.BoardView;
import com.rensalix.board2.ViewHolder;
import com.rensalix.board2.ViewHolderProvider;
import com.rensalix.board2.GridView.Origin;
import com.rensalix.analytics.AnalyticsLogger;
import persistence.FlagStore;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.GameLoadedEvent;
import com.rensalix.events.GameLoadedFailureEvent;
import com.rensalix.events.NewGameEvent;
import com.rensalix.events.NewOnlineGameEvent;
import com.rensalix.events.OnlineGameLoadedEvent;
import com.rensalix.events.OnlineGameLoadedFailureEvent;
import com.rensalix.events.OnlineGameTurnReceivedEvent;
import com.rensalix.events.OnlineGameTurnReceivedFailureEvent;
import com.rensalix.events.OnlineGameTurnReceivedInvalidEvent;
import com.rensalix.events.QuickMatchClickEvent;
import com.rensalix.events.RefreshViewEvent;
import com.rensalix.events.RematchClickEvent;
import com.rensalix.events.SaveLoadCancelledEvent;
import com.rensalix.events.ShowAllLeaderboardsEvent;
import com.rensalix.events.ShowLeaderboardEvent;
import com.rensalix.events.SplashScreenEvent;
import com.rensalix.events.SubscriberFactory;
import com.rensalix.events.SurrenderFailedEvent;
import com.rensalix.events.SurrenderSucceededEvent;
import com.rensalix.events.TwoPlayerGameEndedEvent;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UndoClickEvent;
import com.rensalix.events.ViewportSizeEvent;
import com.rensalix.session.ClockStopper;
import com.rensalix.session.GameController;
import com.rensalix.session.GameEndHandler;
import com.rensalix.session.GameLoader;
import com.rensalix.session.GameRoot;
import com.rensalix.session.GameSession;
import com.rensalix.session.GameSession2;
import com.rensalix.session.SessionBundle;
import com.rensalix.session.snapshot.GameSnapshot;
import com.rensalix.session.snapshot.Placeholder;
import com.rensalix.session.snapshot.StateSnapshot;
import com.rensalix.gameservices.CoverImage;
import com.rensalix.gameservices.GameServices;
import com.rensalix.gameservices.SaveGameRequest;
import com.rensalix.gameservices.ScaledScreenshot;
import com.rensalix.gameservices.SnapshotContents;
import com.rensalix.leaderboard.GameMode;
import com.rensalix.geom.Bounds;
import com.rensalix.geom.Insets;
import com.rensalix.geom.Point;
import com.rensalix.geom.Size;
import com.rensalix.i18n.TextManager;
import com.rensalix.inject.BackPressHandler;
import com.rensalix.geometry.Direction;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.menu.ActionPanel;
import com.rensalix.menu.GameNightSettings;
import com.rensalix.menu.GameSetupScreen;
import com.rensalix.menu.Margin;
import com.rensalix.menu.MenuDependencies;
import com.rensalix.menu.NewGameMenuDependencies;
import com.rensalix.menu.MenuFactory;
import com.rensalix.menu.MenuPanel;
import com.rensalix.menu.MenuPanelProviders;
import com.rensalix.menu.MenuScreen;
import com.rensalix.menu.NewGameMenu;
import com.rensalix.menu.NewTwoPlayerGameScreen;
import com.rensalix.menu.NewTwoPlayerGameScreenDependencies;
import com.rensalix.menu.OnlineMenuScreen;
import com.rensalix.menu.SaveLoadScreen;
import com.rensalix.menu.SaveLoadScreenDependencies;
import com.rensalix.menu.ScreenManager;
import com.rensalix.menu.ScreenProvider;
import com.rensalix.menu.SplashScreen;
import com.rensalix.menu.SplashScreenConfig;
import com.rensalix.menu.SplashScreenDependencies;
import com.rensalix.menu.TwoPlayerSetupDependencies;
import com.rensalix.piece.PieceType;
import com.rensalix.player.GameMessage;
import com.rensalix.player.MessageCallback;
import com.rensalix.flow.GameScreen;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.boardview.BoardDimensions;
import com.rensalix.boardview.SettingsSource;
import com.rensalix.icon.IconGlyph;
import com.rensalix.tile.event.TileEvent;
import com.rensalix.tile.event.TileObserver;
import com.rensalix.clock.Poster;
import com.rensalix.clock.TickRunnable;
import com.rensalix.clock.TimeControl;
import com.rensalix.bg.MenuWidgets;
import com.rensalix.util.function.BiConsumer;
import com.rensalix.util.function.Consumer;
import com.rensalix.util.lazy.Lazy;
import com.rensalix.ui.layout.ActorLayouts;
import com.rensalix.ui.widget.ClipGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The main board screen. It creates and maintains the menu screens, handles user input
 * and renders the board view together with its panels.
 */
public final class BoardScreen<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
    extends ScreenManager
    implements GestureDetector.GestureListener, MessageCallback, GameScreen {

    /**
     * Holds every collaborator the screen needs. Its package-private fields are read directly
     * through the screen's context field, including by the static helpers at the end of
     * BoardScreen.
     */
    public static final class Dependencies<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

        final AnalyticsLogger analytics;
        final BoardView.Factory<TYPE, COORD, DIM> boardFactory;
        final TileObserver<COORD> tapHandler;
        /**
         * The constructor stores the board view it creates into this holder with setValue.
         */
        final Lazy<BoardView<TYPE, COORD, DIM>> viewRegistry;
        /**
         * The constructor stores the ViewHolder from viewHolderProvider into this holder before
         * the action panel is built.
         */
        final Lazy<AiController> controllerRegistry;
        final ClockStopper<TYPE, COORD, DIM, MOVE> clockStopper;
        final GameController<TYPE, COORD, DIM, MOVE> gameController;
        final GameLoader<TYPE, COORD, DIM, MOVE> gameLoader;
        final SessionBundle<TYPE, COORD, DIM, MOVE> saveManager;
        final GameRoot<TYPE, COORD, DIM, MOVE> gameRoot;
        final GameSession2<TYPE, COORD, DIM, MOVE> networkController;
        final GameEndHandler<TYPE, COORD, DIM, MOVE> gameEndHandler;
        final com.rensalix.boardview.BoardView<TYPE, COORD, DIM> boardSource;
        final ViewHolderProvider viewHolderProvider;
        final EventBus<GameEvent> eventBus;
        final EventBus<UiEvent> uiEvents;
        final MuteToggle volumeSettings;
        final SplashScreenDependencies splashDependencies;
        final MenuPanelProviders boardPanelDependencies;
        final MenuDependencies menuPanelDependencies;
        final TwoPlayerSetupDependencies onlinePanelDependencies;
        final SettingsSource storage;
        final NewGameMenuDependencies matchPanelDependencies;
        final MenuFactory menuFactoryInstance;
        private final ScriptSource scriptSource;
        final NewTwoPlayerGameScreenDependencies twoPlayerPanelDependencies;
        final SaveLoadScreenDependencies saveLoadPanelDependencies;
        final GameServices gameServices;
        final SplashScreenConfig splashConfig;
        final Poster poster;
        final LoggerFactory loggerFactory;
        final AssetManager assetManager;
        /**
         * While isReady() returns true, undo and volume taps go to onBoardChanged instead of their
         * usual actions.
         */
        final BoardObserver boardObserver;
        /**
         * start() passes these settings to the first startGame call, before it looks for an
         * autosave.
         */
        final TwoPlayerBoardGameSettings startSettings;
        final BackPressHandler backPressHandler;
        /**
         * When enabled, the constructor takes the help screen from tutorialSteps, and start()
         * shows it once.
         */
        final Flags tutorialConfig;
        /**
         * Stores the "tutorial_shown" flag that keeps start() from showing the help screen a
         * second time.
         */
        final FlagStore tutorialPrefs;
        /**
         * refreshView asks this selector for the current dimension on every refresh.
         */
        final BoardDimensions<COORD, DIM> dimensionSelector;
        private final TileEvent tileEvent;

        /**
         * Only assigns fields and checks no argument for null, so a null value fails only when the
         * screen later uses that field.
         */
        public Dependencies(
            AnalyticsLogger analytics,
            BoardView.Factory<TYPE, COORD, DIM> boardFactory,
            TileObserver<COORD> tapHandler,
            Lazy<BoardView<TYPE, COORD, DIM>> viewRegistry,
            Lazy<AiController> controllerRegistry,
            ClockStopper<TYPE, COORD, DIM, MOVE> clockStopper,
            GameController<TYPE, COORD, DIM, MOVE> gameController,
            GameLoader<TYPE, COORD, DIM, MOVE> gameLoader,
            SessionBundle<TYPE, COORD, DIM, MOVE> saveManager,
            GameRoot<TYPE, COORD, DIM, MOVE> gameRoot,
            GameSession2<TYPE, COORD, DIM, MOVE> networkController,
            GameEndHandler<TYPE, COORD, DIM, MOVE> gameEndHandler,
            com.rensalix.boardview.BoardView<TYPE, COORD, DIM> boardSource,
            ViewHolderProvider viewHolderProvider,
            EventBus<GameEvent> eventBus,
            EventBus<UiEvent> uiEvents,
            MuteToggle volumeSettings,
            SplashScreenDependencies splashDependencies,
            MenuPanelProviders boardPanelDependencies,
            MenuDependencies menuPanelDependencies,
            TwoPlayerSetupDependencies onlinePanelDependencies,
            SettingsSource storage,
            NewGameMenuDependencies matchPanelDependencies,
            MenuFactory menuFactoryInstance,
            ScriptSource scriptSource,
            NewTwoPlayerGameScreenDependencies twoPlayerPanelDependencies,
            SaveLoadScreenDependencies saveLoadPanelDependencies,
            GameServices gameServices,
            Poster poster,
            SplashScreenConfig splashConfig,
            LoggerFactory loggerFactory,
            AssetManager assetManager,
            BoardObserver boardObserver,
            TwoPlayerBoardGameSettings startSettings,
            BackPressHandler backPressHandler,
            Flags tutorialConfig,
            FlagStore tutorialPrefs,
            BoardDimensions<COORD, DIM> dimensionSelector,
            TileEvent tileEvent) {
            this.analytics = analytics;
            this.boardFactory = boardFactory;
            this.tapHandler = tapHandler;
            this.viewRegistry = viewRegistry;
            this.controllerRegistry = controllerRegistry;
            this.clockStopper = clockStopper;
            this.gameController = gameController;
            this.gameLoader = gameLoader;
            this.saveManager = saveManager;
            this.gameRoot = gameRoot;
            this.networkController = networkController;
            this.gameEndHandler = gameEndHandler;
            this.boardSource = boardSource;
            this.viewHolderProvider = viewHolderProvider;
            this.eventBus = eventBus;
            this.uiEvents = uiEvents;
            this.volumeSettings = volumeSettings;
            this.splashDependencies = splashDependencies;
            this.boardPanelDependencies = boardPanelDependencies;
            this.menuPanelDependencies = menuPanelDependencies;
            this.onlinePanelDependencies = onlinePanelDependencies;
            this.storage = storage;
            this.matchPanelDependencies = matchPanelDependencies;
            this.menuFactoryInstance = menuFactoryInstance;
            this.scriptSource = scriptSource;
            this.twoPlayerPanelDependencies = twoPlayerPanelDependencies;
            this.saveLoadPanelDependencies = saveLoadPanelDependencies;
            this.gameServices = gameServices;
            this.splashConfig = splashConfig;
            this.poster = poster;
            this.loggerFactory = loggerFactory;
            this.assetManager = assetManager;
            this.boardObserver = boardObserver;
            this.startSettings = startSettings;
            this.backPressHandler = backPressHandler;
            this.tutorialConfig = tutorialConfig;
            this.tutorialPrefs = tutorialPrefs;
            this.dimensionSelector = dimensionSelector;
            this.tileEvent = tileEvent;
        }
    }

    /**
     * The only constructor here leaves the tutorial off with no steps provider. Code that reads
     * tutorialSteps first checks enabled, so the null provider is never dereferenced while the
     * tutorial is disabled.
     */
    public static final class Flags {

        public final boolean enabled;
        final ScreenProvider tutorialSteps;

        public Flags() {
            this.enabled = false;
            this.tutorialSteps = null;
        }
    }

    /**
     * The static helpers reach the buses and handlers through this field on the screen they are
     * given.
     */
    final Dependencies<TYPE, COORD, DIM, MOVE> context;

    private final Logger logger;

    private final Image background;
    /**
     * Created once from the dimension passed to the constructor. refreshView later switches it to
     * the selector's current dimension.
     */
    private final BoardView<TYPE, COORD, DIM> boardView;
    /**
     * Sits at the bottom of the screen stack. Most overlay checks compare getTopScreen() with this
     * panel to decide whether the board is showing.
     */
    private final ActionPanel boardPanel;

    private final MenuPanel menuPanel;
    private final MenuScreen onlinePanel;
    private final MenuScreen matchPanel;
    private final GameSetupScreen onePlayerPanel;
    private final GameSetupScreen twoPlayerPanel;
    private final SaveLoadScreen saveLoadPanel;

    /**
     * Null unless splashConfig.dismissable is true. start() checks the same flag before it uses
     * the panel.
     */
    private final SplashScreen splashPanel;
    /**
     * Null unless the tutorial is enabled.
     */
    private final MenuScreen helpPanel;

    /**
     * Set on the gesture touchDown. fling reports no position of its own, so it hit-tests with
     * these saved values.
     */
    private float touchX;
    private float touchY;

    //Zoom of board before touch down
    private float savedScale = 1;
    /**
     * While true, every touch and gesture handler returns false without looking at the board. The
     * pan and pinch end tasks set it back to false half a second later.
     */
    boolean inputLocked = false;

    /**
     * The back buffer captured by showMenu. It is disposed when the board returns or the screen is
     * disposed, and a save hands it over to the cover image.
     */
    private Pixmap screenshot;
    /**
     * The scaled wrapper around screenshot that a save uses as its cover image.
     */
    private CoverImage saveHeader;

    /**
     * The order of steps matters. The superclass is set up first, so contentGroup exists to be
     * measured. The ViewHolder is stored before the ActionPanel that takes it is built, and
     * menuPanel must exist before refreshVolumeLabel reads its button.
     */
    public BoardScreen(Dependencies<TYPE, COORD, DIM, MOVE> context, Viewport screen, DIM dimension, Insets margin) {
        super(context.analytics, screen, margin);

        this.context = context;

        this.logger = context.loggerFactory.getLogger(getClass());

        // Measured once here. The same size is passed to every panel built below.
        Size size = ActorLayouts.sizeOf(contentGroup);

        final ViewHolder viewHolder = context.viewHolderProvider.getViewHolder();
        context.controllerRegistry.setValue(viewHolder);

        //Add background texture
        Texture screenBackground = AssetLoader.loadAsset(logger, context.assetManager, "background.jpg", Texture.class);
        background = new Image(screenBackground);
        // The image fills its parent and is moved behind the panels added afterwards, so it is
        // drawn under them.
        background.setFillParent(true);
        addActor(background);
        background.toBack();

        //Init board view and register it
        boardView = context.boardFactory.create(dimension);
        context.viewRegistry.setValue(this.boardView);

        // Each provider is resolved once, and the results are passed to ActionPanel in its
        // parameter order.
        MenuPanelProviders boardDimensions = context.boardPanelDependencies;
        MenuWidgets buttonFactory = boardDimensions.buttonFactoryProvider.get();
        Dimension actualDimension = boardDimensions.dimensionProvider.get();
        Origin boardLayoutInfo = boardDimensions.boardLayoutInfoProvider.get();
        Margin panelMargin = boardDimensions.marginProvider.get();
        ActionPanel.LayoutStrategy layoutStrategy = boardDimensions.layoutStrategyProvider.get();
        ActionPanel.NegativeFlag undoFlag = boardDimensions.undoFlagProvider.get();
        ActionPanel.PositiveFlag newGameFlag = boardDimensions.newGameFlagProvider.get();
        GameNightSettings soundToggle = boardDimensions.gameNightSettingsProvider.get();
        // The panel gets this screen as its action target, together with the board view and the
        // view holder that tap handling depends on.
        boardPanel = new ActionPanel(
            buttonFactory,
            actualDimension,
            boardLayoutInfo,
            panelMargin,
            layoutStrategy,
            undoFlag,
            newGameFlag,
            soundToggle,
            this,
            size,
            boardView,
            viewHolder);
        registerScreen(boardPanel);

        MenuDependencies screenFactory = context.menuPanelDependencies;
        menuPanel = new MenuPanel(
            screenFactory.stringsProvider.get(),
            screenFactory.buttonFactoryProvider.get(),
            screenFactory.storeTypeProvider.get(),
            screenFactory.stepProvider.get(),
            screenFactory.playerModeProvider.get(),
            screenFactory.enabledFlagProvider.get(),
            screenFactory.flagsProvider.get(),
            screenFactory.disabledFlagProvider.get(),
            screenFactory.closeConfigProvider.get(),
            screenFactory.gameNightSettingsProvider.get(),
            this,
            size);
        // Sets the volume glyph from the current mute state before the menu is first shown.
        refreshVolumeLabel();
        registerScreen(menuPanel);

        TwoPlayerSetupDependencies onlineDependencies = context.onlinePanelDependencies;
        onlinePanel = new OnlineMenuScreen(
            onlineDependencies.contextProvider.get(),
            onlineDependencies.buttonFactoryProvider.get(),
            this,
            size
        );
        registerScreen(onlinePanel);

        NewGameMenuDependencies matchDependencies = context.matchPanelDependencies;
        matchPanel = new NewGameMenu(
            matchDependencies.uiSkin.get(),
            matchDependencies.uiFactory.get(),
            this,
            size
        );
        registerScreen(matchPanel);

        // The one-player setup screen comes from the injected menu factory instead of being built
        // here.
        onePlayerPanel = context.menuFactoryInstance.create(this, size);
        registerScreen(onePlayerPanel);

        NewTwoPlayerGameScreenDependencies twoPlayerDependencies = context.twoPlayerPanelDependencies;
        TextManager textManager = twoPlayerDependencies.contextProvider.get();
        MenuWidgets widgets = twoPlayerDependencies.buttonFactoryProvider.get();
        //Resolved, but not passed to the screen
        twoPlayerDependencies.screenProvider.get();
        twoPlayerPanel = new NewTwoPlayerGameScreen(
            textManager,
            widgets,
            this,
            size
        );
        registerScreen(twoPlayerPanel);

        SaveLoadScreenDependencies saveLoadDependencies = context.saveLoadPanelDependencies;
        saveLoadPanel = new SaveLoadScreen(
            saveLoadDependencies.saveStorage.get(),
            saveLoadDependencies.buttonFactory.get(),
            saveLoadDependencies.context.get(),
            this,
            size
        );
        registerScreen(saveLoadPanel);

        // The splash screen is built and registered only when it can be dismissed. Otherwise the
        // field stays null.
        if (context.splashConfig.dismissable) {
            SplashScreenDependencies splashDependencies = context.splashDependencies;
            SplashScreenConfig assetDisplay = context.splashConfig;
            splashPanel = new SplashScreen(
                splashDependencies.loggerFactoryProvider.get(),
                splashDependencies.assetManagerProvider.get(),
                size,
                assetDisplay
            );
            registerScreen(splashPanel);
        } else {
            splashPanel = null;
        }

        // Reading tutorialSteps is guarded by enabled, which also leaves helpPanel null when the
        // tutorial is off.
        if (context.tutorialConfig.enabled) {
            helpPanel = context.tutorialConfig.tutorialSteps.getScreen();
            registerScreen(helpPanel);
        } else {
            helpPanel = null;
        }

        // Marks the manager as started once every screen is registered, then subscribes the
        // game-end task to two-player game-end events on the game bus.
        this.started = true;
        context.eventBus.subscribe(
            SubscriberFactory.createSubscriber(
                TwoPlayerGameEndedEvent.class, GameEndedTask.create(this)));
    }

    /**
     * Pushes the board panel first so that it is the base of the stack. It halts the clock, starts
     * a game from the configured settings, and then tries to replace it with the autosave.
     */
    public final void start() {
        pushScreen(boardPanel);
        GameController<TYPE, COORD, DIM, MOVE> gameController = context.gameController;
        TimeControl clock = gameController.clock;
        Poster poster = gameController.poster;
        // A clock that is not finished is marked finished and given one more posted tick. running
        // is then cleared in every case, so no clock is running while the game is loaded.
        if (!clock.finished) {
            clock.finished = true;
            poster.post(TickRunnable.create(clock));
        }
        clock.running = false;
        // A game is started from startSettings before the autosave lookup, so a game exists even
        // if the autosave is missing or fails to restore.
        context.gameLoader.startGame(context.startSettings, null, null, false);
        GameLoader<TYPE, COORD, DIM, MOVE> loader = context.gameLoader;

        // The autosave is read under the fixed key "autosave". A save whose settings are NETWORK
        // type is never restored here.
        TwoPlayerBoardGameState<COORD, DIM, MOVE> savedGame = loader.statePersister.load(
            "autosave");
        boolean loadedSavedGame = false;
        if (savedGame != null) {
            TwoPlayerBoardGameSettings settings = savedGame.getGameSettings();
            GameSettingsType type = settings.getType();
            if (type != GameSettingsType.NETWORK) {
                loadedSavedGame = loader.restoreGame(savedGame, null);
            }
        }
        // A restored autosave only needs a refresh. Without one, startDefaultGame runs, and it
        // does nothing when the stored settings are NETWORK.
        if (loadedSavedGame) {
            refreshView();
        } else {
            startDefaultGame();
        }

        // The flag is written before the help screen opens, so the tutorial appears on the first
        // start only.
        if (context.tutorialConfig.enabled && !context.tutorialPrefs.hasKey("tutorial_shown")) {
            context.tutorialPrefs.setFlag("tutorial_shown");
            showHelp();
        }

        // The splash is shown at once, and the asset-loading task is posted 0.1 seconds later on
        // the context's poster.
        if (this.context.splashConfig.dismissable) {
            splashPanel.show(this, this.context.poster, SplashCallback.getInstance());
            this.context.poster.postDelayed(LoadAssetsTask.create(this), 0.1F);
        }
    }

    /**
     * Does something only when an overlay is on top. It drops the menu screenshot, stops the clock
     * and pops every screen above the board panel.
     */
    @Override
    public final void showBoard() {
        if (getTopScreen() != boardPanel) {
            disposeScreenshot();
            context.clockStopper.stopClock();
            popToScreen(boardPanel);
        }
    }

    /**
     * BACK is always reported as handled, whether it pops an overlay or reaches the back-press
     * handler.
     */
    @Override
    public final boolean keyDown(int keycode) {
        // Back pops one overlay screen. On the board itself, the back press callback handles it.
        // Other keys return false so they continue down the input chain.
        if (keycode == Input.Keys.BACK) {
            if (getTopScreen() != boardPanel) {
                popScreen();
            } else {
                context.backPressHandler.onBackPressed();
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Works only while the board is on top. The menu is never stacked over another overlay, and
     * the captured image always shows the board.
     */
    @Override
    public final void showMenu() {
        if (getTopScreen() == boardPanel) {
            disposeScreenshot();
            // The board is captured before the menu covers it: the cover image of a cloud save.
            screenshot = Pixmap.createFromFrameBuffer(0, 0, Gdx.graphics.getBackBufferWidth(),
                Gdx.graphics.getBackBufferHeight());
            saveHeader = new ScaledScreenshot(screenshot);
            // The clock is paused while the menu covers the board. showBoard later stops it
            // through the clock stopper.
            context.clockStopper.controller.clock.paused = true;
            pushScreen(menuPanel);
        }
    }

    @Override
    public final void showOnlineMenu() {
        pushScreen(onlinePanel);
    }

    /**
     * Acts only while the online menu is on top. A quick match request from any other screen is
     * ignored.
     */
    @Override
    public final void quickMatch() {
        if (getTopScreen() == onlinePanel) {
            context.eventBus.post(new QuickMatchClickEvent());
            context.gameServices.startQuickMatch();
        }
    }

    /**
     * A GdxRuntimeException from dispose is caught and dropped, so showBoard and dispose go on
     * with their other steps. The field keeps its reference after disposal.
     */
    private void disposeScreenshot() {
        if (screenshot != null) {
            try {
                screenshot.dispose();
            } catch (GdxRuntimeException e) {
                //Ignored: the pixmap could not be released
            }
        }
    }

    /**
     * Logs the screen view, posts the event for listeners, and then asks the game services to show
     * the leaderboard for that mode.
     */
    @Override
    public final void showLeaderboard(GameMode mode) {
        analytics.logScreenView("GameServices Leaderboard");
        context.eventBus.post(new ShowLeaderboardEvent(mode));
        context.gameServices.showLeaderboard(mode);
    }

    /**
     * The stored settings fill the panel only when they are one-player. Otherwise the panel opens
     * with whatever values it already holds.
     */
    @Override
    public final void showOnePlayerSetup() {
        TwoPlayerBoardGameSettings settings = context.storage.getSettings();
        if (settings.getType() == GameSettingsType.ONE_PLAYER) {
            onePlayerPanel.applySettings(settings);
        }
        pushScreen(onePlayerPanel);
    }

    /**
     * Same as the one-player setup, but the panel is prefilled only from TWO_PLAYER settings.
     */
    @Override
    public final void showTwoPlayerSetup() {
        TwoPlayerBoardGameSettings settings = context.storage.getSettings();
        if (settings.getType() == GameSettingsType.TWO_PLAYER) {
            twoPlayerPanel.applySettings(settings);
        }
        pushScreen(twoPlayerPanel);
    }

    /**
     * Shows the volume-on glyph when sound is on and the volume-off glyph otherwise.
     */
    private void refreshVolumeLabel() {
        menuPanel.volumeButton.setText(context.volumeSettings.isSoundOn()
            ? IconGlyph.VOLUME_ON.toString() : IconGlyph.VOLUME_OFF.toString());
    }

    /**
     * While the board observer is ready, the tap goes to it and the mute state stays as it is.
     */
    @Override
    public final void toggleVolume() {
        if (context.boardObserver.isReady()) {
            context.boardObserver.onBoardChanged(this);
        } else {
            context.volumeSettings.toggleMute();
            refreshVolumeLabel();
        }
    }

    @Override
    public final void goBack() {
        popScreen();
    }

    /**
     * Decides whether a move can be undone and refreshes the view only when something was undone.
     * Network games and a stopped clock never undo. When the player view is enabled, undoing
     * continues until it is enabled again. For example, if undoing a reply leaves the view
     * disabled, the loop undoes one more move.
     */
    @Override
    public final void undo() {
        // While the board observer is ready, undo and volume taps are routed to it and nothing else
        // happens.
        if (context.boardObserver.isReady()) {
            context.boardObserver.onBoardChanged(this);
        } else {
            context.eventBus.post(new UndoClickEvent());
            GameRoot<TYPE, COORD, DIM, MOVE> root = context.gameRoot;
            GameSession session = root.session.getSession();
            boolean undone;
            if (session.settings.getType() == GameSettingsType.NETWORK) {
                undone = false;
            } else if (!root.timeControl.getValue().running) {
                undone = false;
            } else if (root.playerView.isEnabled()) {
                if (root.gameEngine.undoMove()) {
                    //Keep undoing until it is the human player's turn again
                    while (!root.playerView.isEnabled()) {
                        if (!root.gameEngine.undoMove()) {
                            root.gameEventHandler.saveAndContinue();
                            break;
                        }
                    }
                    root.undoListener.onUndone();
                    root.timeControl.getValue().running = true;
                    undone = true;
                } else {
                    undone = false;
                }
            } else if (!root.gameEngine.undoMove()) {
                undone = false;
            } else {
                session.firstPlayer.cancelTurn();
                session.secondPlayer.cancelTurn();
                root.undoListener.onUndone();
                root.timeControl.getValue().running = true;
                undone = true;
            }
            if (undone) {
                refreshView();
            }
        }
    }

    /**
     * Shared by every new-game path. It returns to the board, posts NewGameEvent and stops the old
     * clock before the loader starts the game, then refreshes the view for the new state.
     */
    private void startGameWith(TwoPlayerBoardGameSettings settings, String gameId, GameMessage message,
        boolean forceFresh) {
        popToScreen(boardPanel);
        context.eventBus.post(new NewGameEvent());
        context.clockStopper.stopClock();
        context.gameLoader.startGame(settings, gameId, message, forceFresh);
        refreshView();
    }

    @Override
    public final void startWithSettings(TwoPlayerBoardGameSettings settings) {
        startGameWith(settings, null, null, false);
    }

    @Override
    public final void dispose() {
        disposeScreenshot();
        super.dispose();
    }

    /**
     * When the stored settings are NETWORK, no game is started. Network games begin from a
     * received message in onMessageHandled.
     */
    @Override
    public final void startDefaultGame() {
        GameSettingsType type = context.storage.getSettings().getType();
        if (type == GameSettingsType.NETWORK) {
            return;
        }

        //Else start with current settings.
        startWithSettings(context.storage.getSettings());
    }

    /**
     * Uses the stored settings with forceFresh set to true.
     */
    @Override
    public final void restartGame() {
        TwoPlayerBoardGameSettings settings = context.storage.getSettings();
        startGameWith(settings, null, null, true);
    }

    /**
     * Runs only while the menu panel is on top, which is also when saveHeader holds the image
     * showMenu captured. Save and load build the same request, and the isLoad flag tells the
     * receiver which one to perform.
     */
    private void saveOrLoadGame(boolean isLoad) {
        if (getTopScreen() == menuPanel) {
            analytics.logScreenView("GameServices Save/Load Game");

            SessionBundle<TYPE, COORD, DIM, MOVE> save = context.saveManager;
            // The cover image is taken before screenshot is cleared. On a save the field is set to
            // null, so the pixmap now belongs to the cover image and disposeScreenshot will not
            // free it.
            CoverImage image = saveHeader;
            // A save hands the screenshot over to the cover image, whose toPng() disposes it.
            if (!isLoad) {
                screenshot = null;
            }
            // The current game's description and serialized bytes are packed even for a load,
            // because the request type always carries contents.
            String title = save.config.describe();
            byte[] data = save.serializer.getData();
            SnapshotContents contents = new SnapshotContents(title, data, image);
            Runnable onSave = GameSavedTask.create(this);
            // A loaded snapshot goes through loadGameData with no network message, like any other
            // local load.
            Consumer<SnapshotContents> onLoad = loaded -> loadGameData(loaded.data, null);
            SaveGameRequest callback = new SaveGameRequest(contents, onSave, onLoad, isLoad);
            // When the services keep saves, they handle the request. Otherwise the local save/load
            // screen is filled in and pushed.
            if (context.gameServices.isSavingSupported()) {
                context.gameServices.saveOrLoad(callback);
            } else {
                // Without saving support in the services, the local screen gets the request, a
                // title from the strings, and one button per slot. For a load, a button is active
                // only when its slot exists in storage. For example, with slot 1 the only one
                // filled, only button 1 can be pressed. A save activates every slot.
                SaveLoadScreen panel = saveLoadPanel;
                panel.slotAction = callback;
                panel.statusLabel.setText(panel.strings.getString("board_common",
                    panel.slotAction.isLoad ? "Load Game" : "Save Game"));
                for (int i = 0; i < panel.slotButtons.length; ++i) {
                    panel.slotButtons[i].setActive(
                        panel.slotAction.isLoad ?
                            panel.saveStorage.exists(SaveLoadScreen.slotKey(i)) : true
                    );
                }
                pushScreen(saveLoadPanel);
            }
        }
    }

    /**
     * Deserializes the bytes and restores them through the loader. Success refreshes the view,
     * returns to the board and posts GameLoadedEvent. A null result from the deserializer or a
     * failed restore posts GameLoadedFailureEvent instead. gameData must not be null, because its
     * length is logged first.
     */
    private boolean loadGameData(byte[] gameData, GameMessage message) {
        boolean loadedSuccess = false;
        GameLoader<TYPE, COORD, DIM, MOVE> loader = context.gameLoader;
        loader.logger.log("Attempt to load game data with size: " + gameData.length);
        TwoPlayerBoardGameState<COORD, DIM, MOVE> savedGame = loader.stateSerializer.deserialize(
            gameData);
        if (savedGame != null) {
            loadedSuccess = loader.restoreGame(savedGame, message);
        }
        if (loadedSuccess) {
            refreshView();
            showBoard();
            context.eventBus.post(new GameLoadedEvent());
        } else {
            logger.log("Game failed to load.");
            context.eventBus.post(new GameLoadedFailureEvent());
        }

        return loadedSuccess;
    }

    @Override
    public final void saveGame() {
        saveOrLoadGame(false);
    }

    @Override
    public final void loadGame() {
        saveOrLoadGame(true);
    }

    @Override
    public final void showNewGameMenu() {
        pushScreen(matchPanel);
    }

    @Override
    public final void playOnline() {
        // Both this and showMatchInvitations act only while the online menu is on top.
        if (getTopScreen() == onlinePanel) {
            analytics.logScreenView("GameServices Play Online");
            context.gameServices.showPlayOnline();
        }
    }

    @Override
    public final void showMatchInvitations() {
        if (getTopScreen() == onlinePanel) {
            analytics.logScreenView("GameServices Match Invitations");
            context.gameServices.showOnlineInvitations();
        }
    }

    /**
     * Chooses the action panel's state. Offline sessions get STATE_NORMAL. Online sessions get
     * STATE_SURRENDER while the outcome is still active, and STATE_CONFIRM_SURRENDER otherwise.
     */
    final void updatePanelState() {
        boardPanel.applyState(context.networkController.sessionHolder.getSession().isOnlineSession()
            ? context.gameEndHandler.determineOutcome().isActive()
                ? ActionPanel.PanelState.STATE_SURRENDER
                : ActionPanel.PanelState.STATE_CONFIRM_SURRENDER
            : ActionPanel.PanelState.STATE_NORMAL);
    }

    /**
     * Surrender succeeds only while the side info is enabled. The time profile then records a
     * surrender for the side whose clock is current. The success or failure event goes to the
     * session's own event bus.
     */
    @Override
    public final void surrender() {
        GameSession2<TYPE, COORD, DIM, MOVE> session = context.networkController;
        GameController<TYPE, COORD, DIM, MOVE> engine = session.gameController;
        boolean surrendered;
        if (engine.sideInfo.isEnabled()) {
            TimeControl clock = engine.clock;
            clock.timeProfile.surrenderForSide(clock.currentSide.get());
            surrendered = true;
        } else {
            surrendered = false;
        }
        if (surrendered) {
            session.eventBus.post(new SurrenderSucceededEvent());
        } else {
            session.eventBus.post(new SurrenderFailedEvent());
        }
    }

    /**
     * Posts a rematch click and asks the game services for a rematch.
     */
    @Override
    public final void showAchievements() {
        context.eventBus.post(new RematchClickEvent());
        context.gameServices.rematch();
    }

    @Override
    public final void showAllLeaderboards() {
        analytics.logScreenView("GameServices All Leaderboards");
        context.eventBus.post(new ShowAllLeaderboardsEvent());
        context.gameServices.showAllLeaderboards();
    }

    /**
     * Pushes the help screen built in the constructor from the tutorial configuration.
     */
    @Override
    public final void showHelp() {
        pushScreen(helpPanel);
    }

    /**
     * The panel state is updated first, so the surrender buttons match the session before the
     * layout runs. The board then takes the selector's dimension, the panel is laid out for it,
     * the tiles are redrawn from the board source, and RefreshViewEvent is posted last.
     */
    @Override
    public final void refreshView() {
        updatePanelState();
        logger.log("Refresh view");

        DIM dimension = context.dimensionSelector.getDimension();
        boardView.setDimension(dimension);
        // The cast requires the selected dimension to also be a Dimension at runtime. Otherwise
        // the layout call throws ClassCastException.
        boardPanel.layout((Dimension) dimension);
        boardView.updateTiles(context.boardSource.getBoard());
        context.eventBus.post(new RefreshViewEvent());
    }

    /**
     * Maps a screen point to a board coordinate, and does so only while the board panel is on top.
     * The listener is called when a coordinate is found, or on every call when isTrivial is true,
     * in which case it may get a null coordinate. The return value is true only when a coordinate
     * was found.
     */
    @SuppressWarnings("unchecked")
    private boolean handleBoardTap(
        float screenX,
        float screenY,
        BiConsumer<COORD, Point> tapListener,
        boolean isTrivial) {
        Coordinate coordinate = null;
        boolean otherScreenOnTop = getTopScreen() != boardPanel;
        if (!otherScreenOnTop) {
            // A NaN component means the point has no usable local position, so no coordinate is
            // looked up. The listener can still run for trivial calls.
            Vector2 tmp = boardView.screenToLocalCoordinates(new Vector2(screenX, screenY));
            if (!Float.isNaN(tmp.x) && !Float.isNaN(tmp.y)) {
                Point point = Point.of(tmp.x, tmp.y);
                ClipGroup clipGroup = boardView;
                // The clip area starts at the group's position minus its padding, converted into
                // local space. Its size is the padded size divided by scale. For example, width
                // 400, padding 20 and scale 2 give a width of (400 + 40) / 2 = 220 local units.
                Vector2 clipTopLeft = clipGroup.parentToLocalCoordinates(
                    new Vector2(clipGroup.getX() - clipGroup.getPaddingX(),
                                clipGroup.getY() - clipGroup.getPaddingY()));
                Bounds clipBoard = Bounds.of(
                    Point.of(clipTopLeft.x, clipTopLeft.y),
                    Size.of((clipGroup.getWidth() + clipGroup.getPaddingX() * 2) / clipGroup.scale,
                            (clipGroup.getHeight() + clipGroup.getPaddingY() * 2) / clipGroup.scale)
                );
                if (clipBoard.contains(point)) {
                    coordinate = boardView.toCoordinate(point);
                }
            }

            if (isTrivial || coordinate != null) {
                // The listener always receives the local point, even when it lies outside the
                // clipped board.
                tapListener.accept((COORD) coordinate, Point.of(tmp.x, tmp.y));
            }
            if (coordinate != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * pan, zoom and pinch all return false, so the gesture detector does not consume them here.
     */
    @Override
    public final boolean pan(float x, float y, float deltaX, float deltaY) {
        return false;
    }

    /**
     * Returns false, so the pan end also reaches later input handlers.
     */
    @Override
    public final boolean panStop(float x, float y, int pointer, int button) {
        // The input unlock is delayed by half a second after a pan or pinch ends, rather than run
        // at once.
        context.poster.postDelayed(PanFinishedTask.create(this), 0.5f);
        return false;
    }

    @Override
    public final boolean zoom(float initialDistance, float distance) {
        return false;
    }

    @Override
    public final boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1,
        Vector2 pointer2) {
        return false;
    }

    /**
     * Unlocks input half a second after a pinch ends, in the same way as panStop.
     */
    @Override
    public final void pinchStop() {
        context.poster.postDelayed(PinchFinishedTask.create(this), 0.5f);
    }

    /**
     * The gesture-detector touch-down. When input is unlocked, it records the board scale and the
     * touch position for a later fling, then passes a hit tile to the tap handler's addAt.
     */
    @Override
    public final boolean touchDown(float x, float y, int pointer, int button) {
        boolean handled = false;
        if (!inputLocked) {
            savedScale = boardView.scale;
            inputLocked = false;
            touchX = x;
            touchY = y;
            handled = handleBoardTap(x, y, (
                coordinate, point) -> context.tapHandler.addAt(coordinate, point
            ), false);
        }
        return handled;
    }

    @Override
    public final boolean tap(float x, float y, int count, int button) {
        // Reports the tap count to TapListener. A tap off the board returns false.
        return !inputLocked ? handleBoardTap(x, y, new TapListener(this, count), false) : false;
    }

    @Override
    public final boolean fling(float velocityX, float velocityY, int button) {
        // Hit-tests the saved touch-down position, because the fling gives only velocities.
        return !inputLocked ? handleBoardTap(touchX, touchY,
            new FlingListener(this, velocityX, velocityY), false) : false;
    }

    @Override
    public final boolean longPress(float x, float y) {
        return !inputLocked ? handleBoardTap(x, y, new LongPressListener(this), false) : false;
    }

    /**
     * The raw input touch-down. A tile hit is handled here and returns true. Anything else goes to
     * the ScreenManager's touchDown so the overlay widgets get it.
     */
    @Override
    public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return !inputLocked ? (
            !handleBoardTap(screenX, screenY, (
                coordinate, point) -> context.tapHandler.addAt(coordinate, point
            ), false) ? super.touchDown(screenX, screenY, pointer, button) : true)
            : false;
    }

    /**
     * The pointer position is posted as a ViewportSizeEvent before hit-testing. The drag listener
     * runs even off the board because the call is trivial, but the superclass gets the drag only
     * when no tile was hit.
     */
    @Override
    public final boolean touchDragged(int screenX, int screenY, int pointer) {
        if (inputLocked) {
            return false;
        } else {
            context.uiEvents.post(new ViewportSizeEvent(screenX, screenY));
            if (!handleBoardTap(screenX, screenY, new DragListener(this), true)) {
                return super.touchDragged(screenX, screenY, pointer);
            } else {
                return true;
            }
        }
    }

    /**
     * Runs the release listener for every unlocked release. The release goes to the superclass
     * only when it lands off the board's tiles.
     */
    @Override
    public final boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (inputLocked) {
            return false;
        } else {
            if (!handleBoardTap(screenX, screenY, new ReleaseListener(this), true)) {
                return super.touchUp(screenX, screenY, pointer, button);
            } else {
                return true;
            }
        }
    }

    /**
     * Handles a match update received from the network source.
     *
     * If the received message does not carry data and it is not about the current match
     * then it will be discarded.
     *
     * @param message The received message
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onMessageHandled(GameMessage message, boolean hasData) {
        GameSession2<TYPE, COORD, DIM, MOVE> networkController = context.networkController;
        // Data is synced when the message carries data or names the current match, which is the
        // match whose id equals the side info subtitle.
        boolean isDataSync = hasData || Objects.equal(message.gameId, networkController.sideInfo.getSubtitle());
        boolean isNewMatch = message.signature == null;
        Object snapshot;
        if (!isDataSync) {
            snapshot = null;
        } else {
            if (isNewMatch) {
                networkController.logger.log("Start a new online game with id %s", message.gameId);
                TimeConstraints timeLimit = TimeConstraints.TIME_10; //Default time limit
                networkController.eventBus.post(new NewOnlineGameEvent(message.moveIndex));
                // A new match always starts with online settings for the first side at the default
                // limit, using the message's game id and the message itself.
                snapshot = new GameSnapshot(
                    TwoPlayerBoardGameSettings.online(GameSide.FIRST, timeLimit), message.gameId, message
                );
            } else if (!Objects.equal(message.gameId,
                networkController.sideInfo.getSubtitle())) {
                //Do sync
                networkController.logger.log("Online match is not the current match. Reload");
                // The signature bytes are kept, so the match can be loaded through loadGameData
                // after classification.
                snapshot = new StateSnapshot(message.signature, message);
            } else {
                networkController.logger.log("Online match is the current match. Perform new moves.");
                //Sync moves
                networkController.logger.log("Received data from network player.");
                TwoPlayerBoardGameState<COORD, DIM, MOVE> data = networkController.stateSerializer.deserialize(
                    message.signature);
                boolean isValid;
                if (data == null) {
                    networkController.logger.log("Fail to get data from network");
                    networkController.eventBus.post(new OnlineGameTurnReceivedFailureEvent());
                    snapshot = new Placeholder();
                } else {
                    List<MOVE> newMoves = new ArrayList<>();
                    List<MOVE> allMoves = networkController.moveSerializer.decode(data.getMoves(),
                        data.getExtraMovesInfo());
                    // Moves already in the local session are skipped. For example, with 5
                    // processed moves and 7 decoded moves, only indexes 5 and 6 are submitted.
                    int processedMoveCount = networkController.gameEventHandler.moveGameSession.getMoves().size();
                    for (int i = processedMoveCount; i < allMoves.size(); ++i) {
                        //Add remaining moves from the network source to the list of new moves
                        newMoves.add(allMoves.get(i));
                    }

                    // An update with no new moves is still valid. The match state and the timer
                    // are refreshed from the received data.
                    if (newMoves.isEmpty()) {
                        isValid = true;
                        networkController.logger.log("Network update doesn't have new moves.");
                        networkController.setMatchState(message);
                        networkController.gameController.resetTimer(data.getTimeProfile());
                    } else {
                        networkController.logger.log("Network player will handle move %s", newMoves);

                        //Convert data to moves and handle them
                        isValid = networkController.moveHandler.submitMoves(
                            networkController.sideInfo.getTitle(), message.gameId, newMoves);
                        if (isValid) {
                            networkController.gameController.resetTimer(data.getTimeProfile());
                            networkController.setMatchState(message);
                        } else {
                            networkController.logger.log("Network player made an invalid move!");
                        }
                    }

                    if (isValid) {
                        networkController.eventBus.post(new OnlineGameTurnReceivedEvent());
                    } else {
                        networkController.eventBus
                            .post(new OnlineGameTurnReceivedInvalidEvent());
                    }
                    // Whether the update was valid or not, the board is brought to the front
                    // afterwards through the Placeholder branch.
                    snapshot = new Placeholder();
                }
            }
        }
        // Acting on the snapshot comes after classification, so every case runs through
        // startGameWith, loadGameData or showBoard.
        if (snapshot instanceof GameSnapshot) {
            GameSnapshot next = (GameSnapshot) snapshot;
            startGameWith(next.settings, next.label, next.state, false);
        } else if (snapshot instanceof StateSnapshot) {
            StateSnapshot next = (StateSnapshot) snapshot;
            // loadGameData posts its generic loaded or failure event first, and the
            // online-specific event follows it.
            if (loadGameData(next.bytes, next.state)) {
                context.eventBus.post(new OnlineGameLoadedEvent());
            } else {
                context.eventBus.post(new OnlineGameLoadedFailureEvent());
            }
        } else if (snapshot instanceof Placeholder) {
            // After moves are applied, or after a deserialization failure, any open overlay is
            // closed.
            showBoard();
        }
    }

    /**
     * The static helpers below take the screen as an argument. The posted task objects call them,
     * so they have no screen reference of their own.
     */
    static void onAssetsLoaded(BoardScreen screen) {
        screen.context.eventBus.post(new SplashScreenEvent());
    }

    /**
     * Returns to the board before posting the cancel event, so listeners see the board on top.
     */
    static void onSaveLoadCancelled(BoardScreen screen) {
        screen.showBoard();
        screen.context.eventBus.post(new SaveLoadCancelledEvent());
    }

    /**
     * Together with onPinchFinished, clears the lock that makes every touch handler return false.
     */
    static void onPanFinished(BoardScreen screen) {
        screen.inputLocked = false;
    }

    static void onPinchFinished(BoardScreen screen) {
        screen.inputLocked = false;
    }

    /**
     * The larger absolute velocity picks the axis, and ties go to the vertical axis. For example,
     * (300, -500) is vertical, and its negative Y gives UP.
     */
    static void onFling(float velocityX, float velocityY) {
        //The fling direction is computed but not used
        Direction direction;
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            if (velocityX > 0.0F) {
                direction = Direction.RIGHT;
            } else {
                direction = Direction.LEFT;
            }
        } else if (velocityY > 0.0F) {
            direction = Direction.DOWN;
        } else {
            direction = Direction.UP;
        }
    }

    /**
     * During a drag, the tap handler removes the local point reported by handleBoardTap.
     */
    static void onDragged(BoardScreen screen, Point point) {
        screen.context.tapHandler.remove(point);
    }

    /**
     * On release, the tap handler receives the local point through addGlobal, whether or not it
     * lies on a tile.
     */
    static void onReleased(BoardScreen screen, Point point) {
        screen.context.tapHandler.addGlobal(point);
    }
}
