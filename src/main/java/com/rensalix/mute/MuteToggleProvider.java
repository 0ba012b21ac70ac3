/*
 * Dagger factory that builds a new MuteToggle on each get call, subscribed to the event bus taken
 * from its provider.
 */
package com.rensalix.mute;

import com.rensalix.events.EventBus;
import com.rensalix.events.UiEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MuteToggleProvider implements Factory<MuteToggle> {
  private final Provider<EventBus<UiEvent>> busProvider;

  public MuteToggleProvider(Provider<EventBus<UiEvent>> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public MuteToggle get() {
    return new MuteToggle(busProvider.get());
  }
}
