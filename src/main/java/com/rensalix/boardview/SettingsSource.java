/*
 * Declares a single accessor for the two-player board game settings.
 */
package com.rensalix.boardview;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public interface SettingsSource {
    TwoPlayerBoardGameSettings getSettings();
}
