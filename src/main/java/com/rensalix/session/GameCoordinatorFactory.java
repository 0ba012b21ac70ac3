/*
 * Dagger factory for GameCoordinator. Each get() pulls one value from each of its six providers
 * and builds a new coordinator in the constructor's order: player factory, session holder, side
 * info, clock lazy, AI controller lazy and difficulty configurator.
 */
package com.rensalix.session;

import com.rensalix.ai3.AiController;
import com.rensalix.boardview.SideInfo;
import com.rensalix.clock.TimeControl;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.util.lazy.Lazy;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameCoordinatorFactory<MOVE extends PieceMove> implements Factory<GameCoordinator<MOVE>> {
    private final Provider<PlayerFactory<MOVE>> playerFactoryProvider;
    private final Provider<SessionHolder> sessionHolderProvider;
    private final Provider<SideInfo> sideInfoProvider;
    /**
     * Provides the Lazy, not the clock itself, because the coordinator is needed to build the
     * GameController that creates the clock, so the clock can only be resolved later.
     */
    private final Provider<Lazy<TimeControl>> timeControlLazyProvider;
    /**
     * Likewise a Lazy, so the AI controller is resolved only when a coordinator method first calls
     * getValue.
     */
    private final Provider<Lazy<AiController>> aiControllerLazyProvider;
    private final Provider<AIDifficultyRenderingConfigurator> difficultyConfiguratorProvider;

    @Override
    public final GameCoordinator<MOVE> get() {
        // A new coordinator per call; sharing one across components depends on how this factory is
        // scoped.
        return new GameCoordinator<>(
                playerFactoryProvider.get(),
                sessionHolderProvider.get(),
                sideInfoProvider.get(),
                timeControlLazyProvider.get(),
                aiControllerLazyProvider.get(),
                difficultyConfiguratorProvider.get());
    }

    public GameCoordinatorFactory(
            Provider<PlayerFactory<MOVE>> playerFactoryProvider,
            Provider<SessionHolder> sessionHolderProvider,
            Provider<SideInfo> sideInfoProvider,
            Provider<Lazy<TimeControl>> timeControlLazyProvider,
            Provider<Lazy<AiController>> aiControllerLazyProvider,
            Provider<AIDifficultyRenderingConfigurator> difficultyConfiguratorProvider) {
        this.playerFactoryProvider = playerFactoryProvider;
        this.sessionHolderProvider = sessionHolderProvider;
        this.sideInfoProvider = sideInfoProvider;
        this.timeControlLazyProvider = timeControlLazyProvider;
        this.aiControllerLazyProvider = aiControllerLazyProvider;
        this.difficultyConfiguratorProvider = difficultyConfiguratorProvider;
    }
}
