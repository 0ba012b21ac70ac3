/*
 * Dagger-style factory that builds a new TextManager on each get call. It pulls the language
 * provider, logger factory, asset manager, locale config and UI event bus from their providers.
 * Building a TextManager has side effects: its constructor logs both language codes and subscribes
 * a font-loading task to the event bus. Each get call therefore adds another subscription.
 */
package com.rensalix.i18n;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.events.EventBus;
import com.rensalix.events.UiEvent;
import com.rensalix.locale.LanguageProvider;
import com.rensalix.log.LoggerFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TextManagerFactory implements Factory {
  private final Provider<LanguageProvider> languageProvider;
  private final Provider<LoggerFactory> loggerFactoryProvider;
  private final Provider<AssetManager> assetManagerProvider;
  private final Provider<LocaleConfig> localeConfigProvider;
  private final Provider<EventBus<UiEvent>> eventBusProvider;

  @Override
  public final Object get() {
    // The argument order must match the TextManager constructor.
    return new TextManager(languageProvider.get(), loggerFactoryProvider.get(), assetManagerProvider.get(), localeConfigProvider.get(),
        eventBusProvider.get());
  }

  public TextManagerFactory(Provider<LanguageProvider> languageProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<AssetManager> assetManagerProvider, Provider<LocaleConfig> localeConfigProvider, Provider<EventBus<UiEvent>> eventBusProvider) {
    this.languageProvider = languageProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.localeConfigProvider = localeConfigProvider;
    this.eventBusProvider = eventBusProvider;
  }
}
