/*
 * Empty marker interface with no members.
 */
package com.rensalix.engine;

public interface SettingsMarker {
}
