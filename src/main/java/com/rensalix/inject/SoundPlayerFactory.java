/*
 * Supplies SoundPlayer instances to the dependency graph. The constructor only keeps the three
 * providers, and each get() asks them for their values and passes these to the SoundPlayer
 * constructor in this order: logger factory, mute toggle, asset manager.
 */
package com.rensalix.inject;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.LoggerFactory;
import com.rensalix.mute.MuteToggle;
import com.rensalix.sound.SoundPlayer;

/**
 * Dagger factory for SoundPlayer, built from the logger factory, the mute toggle and the asset
 * manager on every get() call.
 */
public final class SoundPlayerFactory implements dagger.internal.Factory<SoundPlayer> {
  private final javax.inject.Provider<LoggerFactory> loggerFactoryProvider;

  private final javax.inject.Provider<MuteToggle> muteToggleProvider;

  private final javax.inject.Provider<AssetManager> assetManagerProvider;

  public SoundPlayerFactory(
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<MuteToggle> muteToggleProvider,
      javax.inject.Provider<AssetManager> assetManagerProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.muteToggleProvider = muteToggleProvider;
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public SoundPlayer get() {
    // The providers are first queried here, when a player is requested, not when the factory is
    // built.
    return new SoundPlayer(
        loggerFactoryProvider.get(), muteToggleProvider.get(), assetManagerProvider.get());
  }
}
