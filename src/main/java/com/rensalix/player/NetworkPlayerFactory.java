/*
 * Its get returns a NetworkPlayerDependencies holding the five providers it was built with, not a
 * NetworkPlayer itself, and nothing is resolved here. Lombok generates the public constructor,
 * which takes the providers in field order.
 */
package com.rensalix.player;

import dagger.internal.Factory;

import com.rensalix.boardview.BytesSource;
import com.rensalix.boardview.RulesSource;
import com.rensalix.log.LoggerFactory;
import com.rensalix.session.SessionHolder;

import javax.inject.Provider;

@lombok.AllArgsConstructor(access = lombok.AccessLevel.PUBLIC)
public final class NetworkPlayerFactory implements Factory {
    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<NetworkListener> networkListenerProvider;
    private final Provider<BytesSource> moveEncoderProvider;
    private final Provider<SessionHolder> matchStateProvider;
    private final Provider<RulesSource> gameStatusReporterProvider;

    /**
     * Each call creates a new holder around the same provider references.
     */
    @Override
    public Object get() {
        return new NetworkPlayerDependencies(
                loggerFactoryProvider,
                networkListenerProvider,
                moveEncoderProvider,
                matchStateProvider,
                gameStatusReporterProvider
        );
    }
}
