package com.rensalix.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/** Base class for every menu screen. */
public abstract class MenuScreen extends Table {
	/**
	 * Checked when another screen is pushed on top: true leaves this screen faintly visible
	 * instead of fully hidden.
	 */
	protected abstract boolean showsBackButton();
	protected abstract String getTitle();
}
