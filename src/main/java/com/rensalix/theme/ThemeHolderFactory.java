/*
 * Dagger factory that creates a ThemeHolder from a UI event bus and a Theme, each supplied by its
 * own provider.
 */
package com.rensalix.theme;

import com.rensalix.events.EventBus;
import com.rensalix.events.UiEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final
class ThemeHolderFactory implements Factory<ThemeHolder> {
  private final Provider<EventBus<UiEvent>> uiEventBusProvider;
  private final Provider<Theme> themeProvider;

  @Override
  public final ThemeHolder get() {
    // Every get builds a new holder from fresh provider calls, so two holders can end up with
    // different themes if the theme provider returns different ones.
    return new ThemeHolder(uiEventBusProvider.get(), themeProvider.get());
  }

  public
  ThemeHolderFactory(
      Provider<EventBus<UiEvent>> uiEventBusProvider, Provider<Theme> themeProvider) {
    this.uiEventBusProvider = uiEventBusProvider;
    this.themeProvider = themeProvider;
  }
}
