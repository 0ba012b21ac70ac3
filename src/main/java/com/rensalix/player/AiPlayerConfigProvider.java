/*
 * Builds a new AiPlayer.AiPlayerConfig on each get call. The logger factory and both executors are
 * resolved immediately, while the move handler provider is passed through unresolved, so the
 * config holds the provider itself.
 */
package com.rensalix.player;

import dagger.internal.Factory;

import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@lombok.AllArgsConstructor(access = lombok.AccessLevel.PUBLIC)
public final class AiPlayerConfigProvider<MOVE extends PieceMove> implements Factory {
    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<ExecutorService> executorServiceProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<MoveHandler<MOVE>> moveValidatorProvider;

    @Override
    public Object get() {
        return new AiPlayer.AiPlayerConfig<>(
                loggerFactoryProvider.get(),
                executorServiceProvider.get(),
                executorProvider.get(),
                moveValidatorProvider
        );
    }
}
