/*
 * Dagger factory that builds a new GameDescriptionProvider on each get() from the current values
 * of its five providers: handler, session holder, score source, player mode and difficulty
 * configurator.
 */
package com.rensalix.session;

import com.rensalix.PlayerMode;
import com.rensalix.boardview.ScoreSource;
import com.rensalix.handler.Handler;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.tile.Coordinate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameDescriptionProviderFactory<COORD extends Coordinate> implements Factory<GameDescriptionProvider<COORD>> {
    private final Provider<Handler> handlerProvider;
    private final Provider<SessionHolder> sessionProvider;
    private final Provider<ScoreSource<COORD>> scoreSourceProvider;
    /**
     * The player mode supplied here decides which branch describe takes.
     */
    private final Provider<PlayerMode> gameModeProvider;
    /**
     * Its concrete class matters: describe checks for DefaultAIDifficultyRenderingConfigurator to
     * pick the star text over the configurator's own description.
     */
    private final Provider<AIDifficultyRenderingConfigurator> difficultyConfiguratorProvider;

    @Override
    public final GameDescriptionProvider<COORD> get() {
        // Arguments are passed in the provider's constructor order.
        return new GameDescriptionProvider<>(handlerProvider.get(), sessionProvider.get(), scoreSourceProvider.get(), gameModeProvider.get(), difficultyConfiguratorProvider.get());
    }

    public GameDescriptionProviderFactory(Provider<Handler> handlerProvider, Provider<SessionHolder> sessionProvider, Provider<ScoreSource<COORD>> scoreSourceProvider, Provider<PlayerMode> gameModeProvider, Provider<AIDifficultyRenderingConfigurator> difficultyConfiguratorProvider) {
        this.handlerProvider = handlerProvider;
        this.sessionProvider = sessionProvider;
        this.scoreSourceProvider = scoreSourceProvider;
        this.gameModeProvider = gameModeProvider;
        this.difficultyConfiguratorProvider = difficultyConfiguratorProvider;
    }
}
