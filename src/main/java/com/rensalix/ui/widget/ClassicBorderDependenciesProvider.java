/*
 * Dagger factory that builds a new ClassicBorderDependencies on every get call. It passes its five
 * providers straight through, in the order the constructor takes them, rather than calling get on
 * them, so each instance it builds shares the same provider references and no dependency is
 * resolved at that point.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.UiEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.bg.MenuWidgets;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClassicBorderDependenciesProvider implements Factory {
    @Override
    public final Object get() {
        return new ClassicBorderDependencies(this.resourceContextFactoryProvider, this.eventBusProvider, this.assetManagerProvider, this.styleFactoryProvider, this.eventProvider);
    }

    public ClassicBorderDependenciesProvider(final Provider<LoggerFactory> resourceContextFactoryProvider, final Provider<EventBus<UiEvent>> eventBusProvider, final Provider<AssetManager> assetManagerProvider, final Provider<MenuWidgets> styleFactoryProvider, final Provider<EventBus<GameEvent>> eventProvider) {
        this.resourceContextFactoryProvider = resourceContextFactoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.styleFactoryProvider = styleFactoryProvider;
        this.eventProvider = eventProvider;
    }

    private final Provider<LoggerFactory> resourceContextFactoryProvider;
    /**
     * The UI and game event buses differ only in their type argument, which keeps them as separate
     * injected providers.
     */
    private final Provider<EventBus<UiEvent>> eventBusProvider;
    private final Provider<AssetManager> assetManagerProvider;
    private final Provider<MenuWidgets> styleFactoryProvider;
    private final Provider<EventBus<GameEvent>> eventProvider;
}
