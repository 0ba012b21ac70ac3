/*
 * Dagger factory that assembles a MenuWidgets from eight injected providers. Each call to get asks
 * every provider for its value and constructs a new MenuWidgets. Each such construction subscribes
 * two more handlers to the UI event bus.
 */
package com.rensalix.bg;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.UiEvent;
import com.rensalix.i18n.TextManager;
import com.rensalix.log.LoggerFactory;
import com.rensalix.theme.ThemeHolder;
import com.rensalix.ui.widget.ClassicBorderDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuWidgetsFactory implements Factory {
    private final Provider<LoggerFactory> loggerFactoryProvider;
    private final Provider<TextManager> textManagerProvider;
    private final Provider<AssetManager> assetManagerProvider;
    private final Provider<EventBus<GameEvent>> eventBusProvider;
    private final Provider<EventBus<UiEvent>> lifecycleBusProvider;
    /**
     * Supplies the ValueProvider that MenuWidgets keeps as its dimensions.
     */
    private final Provider<ValueProvider> valueProvider;
    private final Provider<ThemeHolder> themeProvider;
    private final Provider<ClassicBorderDependencies> colorsProvider;

    @Override
    public final Object get() {
        // Arguments follow the MenuWidgets constructor's order. The game event bus and the UI
        // lifecycle bus are both EventBus types, so the two providers must not be swapped, because
        // the compiler only checks their type arguments.
        return new MenuWidgets(loggerFactoryProvider.get(),
                textManagerProvider.get(),
                assetManagerProvider.get(),
                eventBusProvider.get(),
                lifecycleBusProvider.get(),
                valueProvider.get(),
                themeProvider.get(),
                colorsProvider.get()
        );
    }

    public MenuWidgetsFactory(Provider<LoggerFactory> loggerFactoryProvider, Provider<TextManager> textManagerProvider, Provider<AssetManager> assetsProvider, Provider<EventBus<GameEvent>> gameEventBusProvider, Provider<EventBus<UiEvent>> uiEventBusProvider, Provider<ValueProvider> dimensionsProvider, Provider<ThemeHolder> themeHolderProvider, Provider<ClassicBorderDependencies> classicBorderDependenciesProvider) {
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.textManagerProvider = textManagerProvider;
        assetManagerProvider = assetsProvider;
        eventBusProvider = gameEventBusProvider;
        lifecycleBusProvider = uiEventBusProvider;
        valueProvider = dimensionsProvider;
        themeProvider = themeHolderProvider;
        colorsProvider = classicBorderDependenciesProvider;
    }
}
