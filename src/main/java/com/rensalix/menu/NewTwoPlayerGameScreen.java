/*
 * Two-player setup screen that maps the timer selection to settings: buildSettings turns the
 * selected timer entry into two-player settings, and applySettings does the reverse by selecting
 * the entry that matches given settings.
 */
package com.rensalix.menu;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.bg.MenuWidgets;
import com.rensalix.flow.GameScreen;
import com.rensalix.geom.Size;
import com.rensalix.i18n.TextManager;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

@AutoFactory
public final class NewTwoPlayerGameScreen extends MenuSelectorBase {

	/**
	 * The text manager and widget factory are injected through AutoFactory; the navigator and size
	 * are passed by whoever calls the generated factory.
	 */
	public NewTwoPlayerGameScreen(@Provided TextManager strings, @Provided MenuWidgets buttonFactory,
			GameScreen navigator, Size size) {
		super(strings, buttonFactory, navigator, size);
	}

	@Override
	protected final TwoPlayerBoardGameSettings buildSettings() {
		// The selected index picks the matching entry of the timer options' values array.
		TimeConstraints timeConstraints = this.timerOptions.getValues()[this.timerBox.getSelectedIndex()];
		return TwoPlayerBoardGameSettings.twoPlayer(timeConstraints);
	}

	@Override
	protected final boolean showsBackButton() {
		return false;
	}

	@Override
	protected final String getTitle() {
		return "New 2 Player Game";
	}

	@Override
	protected final String getLabel() {
		return this.strings.getString("board_common", "Two Player");
	}

	@Override
	public final void applySettings(TwoPlayerBoardGameSettings settings) {
		TimeConstraints timeConstraints = settings.getTimeConstraints();
		this.timerBox.setSelectedIndex(MenuSelectorBase.indexOf(this.timerOptions, timeConstraints));
	}
}
