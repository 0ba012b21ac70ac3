package com.rensalix.solitaire;

import com.rensalix.engine.SettingsMarker;

/**
 * Stateless settings marker, exposed as one shared instance.
 */
final class DefaultSettingsProvider implements SettingsMarker {
  private DefaultSettingsProvider() {}

  private static final DefaultSettingsProvider instance = new DefaultSettingsProvider();

  public static SettingsMarker getInstance() {
    return instance;
  }
}
