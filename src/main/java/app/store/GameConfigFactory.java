package app.store;

import com.rensalix.log.LoggerFactory;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new GameList.GameConfig from the injected locale, app checker and
 * logger factory each time get() is called.
 */
public final class GameConfigFactory implements Factory {

    private final Provider<Locale> localeProvider;
    private final Provider<InstalledAppChecker> installedAppCheckerProvider;
    private final Provider<LoggerFactory> loggerFactoryProvider;

    public GameConfigFactory(Provider<Locale> localeProvider, Provider<InstalledAppChecker> installedAppCheckerProvider, Provider<LoggerFactory> loggerFactoryProvider) {
        this.localeProvider = localeProvider;
        this.installedAppCheckerProvider = installedAppCheckerProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    @Override
    public final Object get() {
        // Each provider is called once per get(), so the config reflects whatever each provider
        // returns at that moment.
        return new GameList.GameConfig(localeProvider.get(), installedAppCheckerProvider.get(), loggerFactoryProvider.get());
    }
}
