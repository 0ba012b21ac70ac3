package com.rensalix.menu;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/** Base class for screens that apply game settings. */
public abstract class GameSetupScreen extends MenuScreen {
	/**
	 * Sets the screen's controls to match the given settings.
	 */
	public abstract void applySettings(TwoPlayerBoardGameSettings settings);
}
