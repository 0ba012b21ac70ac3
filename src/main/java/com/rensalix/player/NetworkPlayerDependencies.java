/*
 * Holds, unresolved, the five providers that NetworkPlayer's @Provided constructor parameters
 * need. A caller can build players later by taking current values from each provider and adding a
 * side and a game id.
 */
package com.rensalix.player;

import com.rensalix.boardview.BytesSource;
import com.rensalix.boardview.RulesSource;
import com.rensalix.log.LoggerFactory;
import com.rensalix.session.SessionHolder;

import javax.inject.Provider;

/**
 * The providers are public and final. Calling get() on them is left to the caller, so each player
 * built from this holder receives whatever instances the providers yield at that time.
 */
public final class NetworkPlayerDependencies {
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<NetworkListener> networkListenerProvider;
    public final Provider<BytesSource> moveEncoderProvider;
    public final Provider<SessionHolder> matchStateProvider;
    public final Provider<RulesSource> gameStatusReporterProvider;

    public NetworkPlayerDependencies(
            final Provider<LoggerFactory> loggerFactoryProvider,
            final Provider<NetworkListener> networkListenerProvider,
            final Provider<BytesSource> moveEncoderProvider,
            final Provider<SessionHolder> matchStateProvider,
            final Provider<RulesSource> gameStatusReporterProvider
    ) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.networkListenerProvider = networkListenerProvider;
        this.moveEncoderProvider = moveEncoderProvider;
        this.matchStateProvider = matchStateProvider;
        this.gameStatusReporterProvider = gameStatusReporterProvider;
    }
}
