/*
 * Groups five injected providers, for the LoggerFactory, the UI event bus, the AssetManager,
 * MenuWidgets and the game event bus, in private final fields. The constructor only stores the
 * references it is given, so building an instance resolves none of them.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.UiEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.bg.MenuWidgets;

import javax.inject.Provider;

public final class ClassicBorderDependencies {
    private final Provider<LoggerFactory> resourceContextFactory;
    private final Provider<EventBus<UiEvent>> eventBusProvider;
    private final Provider<AssetManager> assetManagerProvider;
    private final Provider<MenuWidgets> styleFactoryProvider;
    /**
     * Typed on GameEvent, so it is a different binding from the UiEvent bus provider.
     */
    private final Provider<EventBus<GameEvent>> eventProvider;

    public ClassicBorderDependencies(final Provider<LoggerFactory> resourceContextFactory, final Provider<EventBus<UiEvent>> eventBusProvider, final Provider<AssetManager> assetManagerProvider, final Provider<MenuWidgets> styleFactoryProvider, final Provider<EventBus<GameEvent>> eventProvider) {
        this.resourceContextFactory = resourceContextFactory;
        this.eventBusProvider = eventBusProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.styleFactoryProvider = styleFactoryProvider;
        this.eventProvider = eventProvider;
    }
}
