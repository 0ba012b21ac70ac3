/*
 * Singleton SettingsMarker with no state; the private constructor makes the static instance the
 * only one.
 */
package com.rensalix.solitaire;

import com.rensalix.engine.SettingsMarker;

final class DefaultSettingsMarker implements SettingsMarker {
  private DefaultSettingsMarker() {}

  private static final DefaultSettingsMarker instance = new DefaultSettingsMarker();

  public static SettingsMarker getInstance() {
    return instance;
  }
}
