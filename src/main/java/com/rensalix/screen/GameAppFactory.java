/*
 * Supplies GameApp instances for dependency injection: one Provider is kept for each GameApp
 * constructor argument, and none is called until get. Each call to get asks every provider for a
 * value in the constructor's parameter order and builds a new GameApp from them. Each new GameApp
 * subscribes the provided sound player and analytics router to the provided game-event bus. It
 * also gets its own stage, built later in its create. The type parameters are passed through
 * unchanged, so the board-screen dependencies, session and dimension must agree on piece,
 * coordinate, dimension and move types.
 */
package com.rensalix.screen;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.boardscreen.BoardScreen;
import com.rensalix.analytics.AnalyticsEventRouter;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.UiEvent;
import com.rensalix.flow.GameScreen;
import com.rensalix.log.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.player.MessageCallback;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.sound.SoundPlayer;
import com.rensalix.session2.GameSession;
import com.rensalix.util.lazy.Lazy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameAppFactory <TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
implements Factory<GameApp<TYPE, COORD, DIM, MOVE>> {

    /**
     * Called on each get, not here, so a new logger factory value may be fetched each time.
     */
    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<BoardScreen.Dependencies<TYPE, COORD, DIM, MOVE>> stageFactoryProvider;
    private final Provider<GameSession<TYPE, COORD, DIM>> boardFactoryProvider;
    private final Provider<EventBus<GameEvent>> listenersProvider;
    private final Provider<EventBus<UiEvent>> screenEventsProvider;
    private final Provider<SoundPlayer> soundPlayerProvider;
    private final Provider<AnalyticsEventRouter> analyticsProvider;
    private final Provider<AssetManager> assetsProvider;
    /**
     * Gives the board dimension that GameApp hands to the BoardScreen it builds.
     */
    private final Provider<DIM> dimensionProvider;
    /**
     * Each provider yields a lazy holder that GameApp.create fills with its stage, so its value is
     * set only after create runs.
     */
    private final Provider<Lazy<GameScreen>> inputHandlersProvider;
    private final Provider<Lazy<MessageCallback>> resizeListenersProvider;
    /**
     * With the default GestureOption, gestures stay off and only the stage receives input.
     */
    private final Provider<GameApp.GestureOption> gestureOptionProvider;
    /**
     * Supplies the margin in screen pixels, which GameApp.create later converts into world units.
     */
    private final Provider<GameApp.ViewMargin> marginProvider;

    @Override
    public final GameApp<TYPE, COORD, DIM, MOVE> get() {
        // Each provider is called once per get, in the same order as the GameApp constructor's
        // parameters; a provider that throws stops construction before any later provider is
        // asked.
        return new GameApp<>(
                loggerProvider.get(),
                stageFactoryProvider.get(),
                boardFactoryProvider.get(),
                listenersProvider.get(),
                screenEventsProvider.get(),
                soundPlayerProvider.get(),
                analyticsProvider.get(),
                assetsProvider.get(),
                dimensionProvider.get(),
                inputHandlersProvider.get(),
                resizeListenersProvider.get(),
                gestureOptionProvider.get(),
                marginProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public GameAppFactory(
            Provider<LoggerFactory> loggerProvider,
            Provider<BoardScreen.Dependencies<TYPE, COORD, DIM, MOVE>> stageFactoryProvider,
            Provider<GameSession<TYPE, COORD, DIM>> boardFactoryProvider,
            Provider<EventBus<GameEvent>> listenersProvider,
            Provider<EventBus<UiEvent>> screenEventsProvider,
            Provider<SoundPlayer> soundPlayerProvider,
            Provider<AnalyticsEventRouter> analyticsProvider,
            Provider<AssetManager> assetsProvider,
            Provider<DIM> dimensionProvider,
            Provider<Lazy<GameScreen>> inputHandlersProvider,
            Provider<Lazy<MessageCallback>> resizeListenersProvider,
            Provider<GameApp.GestureOption> gestureOptionProvider,
            Provider<GameApp.ViewMargin> marginProvider) {
        this.loggerProvider = loggerProvider;
        this.stageFactoryProvider = stageFactoryProvider;
        this.boardFactoryProvider = boardFactoryProvider;
        this.listenersProvider = listenersProvider;
        this.screenEventsProvider = screenEventsProvider;
        this.soundPlayerProvider = soundPlayerProvider;
        this.analyticsProvider = analyticsProvider;
        this.assetsProvider = assetsProvider;
        this.dimensionProvider = dimensionProvider;
        this.inputHandlersProvider = inputHandlersProvider;
        this.resizeListenersProvider = resizeListenersProvider;
        this.gestureOptionProvider = gestureOptionProvider;
        this.marginProvider = marginProvider;
    }
}
