/*
 * Builds, runs and tears down one BoardScreen as a libGDX application. The constructor subscribes
 * the sound player and analytics router to the game-event bus. create sizes a world of fixed width
 * to the device aspect ratio and converts the pixel margin into world units. It then builds the
 * stage, hands it to both lazy holders, wires input, starts the stage and posts UI events before
 * and after. render and dispose use the stage that create assigns, so they depend on libGDX
 * calling create first.
 */
package com.rensalix.screen;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.rensalix.boardscreen.BoardScreen;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UiEventBase;
import com.rensalix.events.UiEventDefault;
import com.rensalix.analytics.AnalyticsEventRouter;
import com.rensalix.flow.GameScreen;
import com.rensalix.geom.Insets;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.player.MessageCallback;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.sound.SoundPlayer;
import com.rensalix.session2.GameSession;
import com.rensalix.util.lazy.Lazy;

public final class GameApp <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
extends ApplicationAdapter {

    private final Logger logger;
    private final AssetManager assets;
    private final DIM dimension;
    private final BoardScreen.Dependencies<TYPE, COORD, DIM, MOVE> stageFactory;
    private final GameSession<TYPE, COORD, DIM> boardFactory;
    private final EventBus<GameEvent> listeners;
    private final EventBus<UiEvent> screenEvents;
    private final Lazy<GameScreen> inputHandlers;
    private final Lazy<MessageCallback> resizeListeners;
    private final GestureOption gestureOption;
    private final ViewMargin margin;

    /**
     * Null until create runs; render and dispose dereference it.
     */
    private BoardScreen<TYPE, COORD, DIM, MOVE> stage;

    public GameApp (
            LoggerFactory loggerFactory,
            BoardScreen.Dependencies<TYPE, COORD, DIM, MOVE> stageFactory,
            GameSession<TYPE, COORD, DIM> boardFactory,
            EventBus<GameEvent> listeners,
            EventBus<UiEvent> screenEvents,
            SoundPlayer soundPlayer,
            AnalyticsEventRouter analytics,
            AssetManager assets,
            DIM dimension,
            Lazy<GameScreen> inputHandlers,
            Lazy<MessageCallback> resizeListeners,
            GestureOption gestureOption,
            ViewMargin margin) {
        this.logger = loggerFactory.getLogger(getClass());
        this.assets = assets;
        this.dimension = dimension;
        this.stageFactory = stageFactory;
        this.boardFactory = boardFactory;
        this.listeners = listeners;
        this.screenEvents = screenEvents;
        this.inputHandlers = inputHandlers;
        this.resizeListeners = resizeListeners;
        this.gestureOption = gestureOption;
        this.margin = margin;

        // Subscribed at construction, so both listeners are on the bus before create builds the
        // stage.
        this.listeners.subscribe(soundPlayer);
        this.listeners.subscribe(analytics);
    }

    @Override
    public final void create () {

        final float WORLD_WIDTH = 1_000F;

        final float screenWidth  = Gdx.graphics.getWidth();
        final float screenHeight = Gdx.graphics.getHeight();

        logger.log("Device Height: " + screenHeight);


        final float aspectRatio = screenWidth / screenHeight;
        // Height follows the screen's aspect ratio, so at creation the world fills the screen with
        // no bars: a 1080x1920 screen gives aspect 0.5625 and a height of about 1777.8.
        final float WORLD_HEIGHT = WORLD_WIDTH / aspectRatio;

        final FitViewport viewport = new FitViewport(
                // note that WORLD_WIDTH == SCREEN_WIDTH MIGHT BE FALSE.
                WORLD_WIDTH, WORLD_HEIGHT
        );

        // UiEventBase is posted before the stage exists and UiEventDefault only after it has
        // started, so the two mark the start and end of setup.
        screenEvents.postSticky(new UiEventBase());

        // Both factors reduce to 1000 / screenWidth because the world height was derived from the
        // same aspect ratio: at 1080 px wide, a 100 px top margin becomes about 92.6 world units.
        final float worldPerScreenWidth  = WORLD_WIDTH / screenWidth;
        final float worldPerScreenHeight = WORLD_HEIGHT / screenHeight;

        // Arguments go in the order top, bottom, left, right, not the pixel Insets' field order.
        final Insets worldMargin = new Insets(

                // y-axis (top-bottom)
                margin.margin.top * worldPerScreenHeight,
                margin.margin.bottom * worldPerScreenHeight,

                // x-axis (left-right)
                margin.margin.left * worldPerScreenWidth,
                margin.margin.right * worldPerScreenWidth
        );

        logger.log("World Margin: " + worldMargin);

        this.stage = new BoardScreen<>(
                stageFactory, viewport,
                dimension, worldMargin);

        // Both holders get the same stage, so anything resolved through them after create talks to
        // this screen.
        inputHandlers.setValue(stage);
        resizeListeners.setValue(stage);

        // InputMultiplexer offers each event to its processors in the order added until one
        // handles it. When enabled, the gesture detector sees input first and passes recognised
        // gestures to the stage as its listener, and unhandled events fall through to the stage.
        final InputMultiplexer multiplexer = new InputMultiplexer();
        final GestureDetector detector = new GestureDetector(stage);
        detector.setLongPressSeconds(0.5f);

        // The only GestureOption constructor sets this to false, so by default the stage alone
        // receives input.
        if (gestureOption.gesturesEnabled)
            multiplexer.addProcessor(detector);
        multiplexer.addProcessor(stage);

        Gdx.input.setInputProcessor(multiplexer);
        // Makes the Android back key reach the input processors instead of closing the app.
        Gdx.input.setCatchBackKey(true);

        // Started after input wiring, so events raised during the start reach a fully connected
        // stage.
        stage.start();

        screenEvents.postSticky(new UiEventDefault());
    }

    @Override
    public final void render () {
        // Clears the previous frame before the stage updates and redraws.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.act();
        stage.draw();
    }

    @Override
    public final void dispose () {
        // Stage first, then the shared asset manager.
        stage.dispose();
        assets.dispose();
    }

    /**
     * Its only constructor disables gestures.
     */
    public static final class GestureOption {

        final boolean gesturesEnabled;

        public GestureOption () {
            this.gesturesEnabled = false;
        }
    }

    public static final class ViewMargin {

        /**
         * Given in screen pixels; create converts it to world units once, at startup.
         */
        Insets margin;

        public ViewMargin (
                Insets margin) {
            this.margin = margin;
        }
    }
}
