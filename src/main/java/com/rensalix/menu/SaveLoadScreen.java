/*
 * Save and load screen with a back button row, a status label and a grid of eight slot buttons,
 * each labelled with the text stored under its slot key, or "?" when that text is empty. Pressing
 * a slot runs a SaveLoadSlotRunnable that reads the public slotAction field, so slotAction must be
 * set beforehand to decide between loading and saving; while it is null, presses do nothing.
 */
package com.rensalix.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.bg.MenuWidgets;
import com.rensalix.flow.GameScreen;
import com.rensalix.geom.Size;
import com.rensalix.gameservices.SaveGameRequest;
import com.rensalix.i18n.TextManager;
import com.rensalix.icon.IconGlyph;
import com.rensalix.storage.SavedGameStore;
import com.rensalix.ui.layout.RowLayouts;
import com.rensalix.ui.widget.FadeButton;

/** Shows 8 save slots which you can load from or save to. */
@AutoFactory
public final class SaveLoadScreen extends MenuScreen {
	public final Label statusLabel;
	public final FadeButton[] slotButtons;
	public final TextManager strings;
	public final SavedGameStore saveStorage;
	public SaveGameRequest slotAction;

	public SaveLoadScreen(@Provided SavedGameStore saveStorage, @Provided MenuWidgets buttonFactory, @Provided TextManager strings, GameScreen navigator, Size size) {
		this.saveStorage = saveStorage;
		this.strings = strings;
		FadeButton backButton = buttonFactory.createButton(IconGlyph.BACK.toString(), SaveLoadBackRunnable.create(navigator));
		add(RowLayouts.row(size.width, MenuWidgets.getDefaultWidth(), backButton)).prefWidth(size.width).top();
		row();

		this.statusLabel = buttonFactory.createLabel("Save Game", buttonFactory.fonts.getMediumFont());
		add(this.statusLabel);
		row();

		this.slotButtons = new FadeButton[8];
		for (int i = 0; i < this.slotButtons.length; i++) {
			int index = i;
			this.slotButtons[index] = buttonFactory.createButton(
				this.slotLabel(index),
				SaveLoadSlotRunnable.create(this, index),
				() -> buttonFactory.tinyButtonStyle,
				() -> MenuWidgets.getTinyButtonColor(buttonFactory));
		}

		// Lay the slot buttons out in as many rows and columns as fit the available area.
		float gridHeight = size.height * 3f / 4f;
		FadeButton[] buttons = this.slotButtons;
		// The index of each fit is used as the count: columns across the full width and rows
		// within three quarters of the height.
		RowLayouts.Fit columns = RowLayouts.fit(size.width);
		RowLayouts.Fit rows = RowLayouts.fit(gridHeight);
		int buttonCount = buttons.length;
		Table slotTable = new Table();
		int buttonIndex = 0;
		// Fills row by row, left to right, and breaks once all eight buttons are placed; for
		// example 3 columns and 4 rows place 3, 3 and 2 buttons and stop after the third row. If
		// rows times columns is under eight, the remaining buttons are never added.
		for (int rowIndex = 0; rowIndex < rows.index; rowIndex++) {
			for (int column = 0; column < columns.index && buttonIndex < buttonCount; column++, buttonIndex++) {
				Cell<FadeButton> cell = slotTable.add(buttons[buttonIndex]).prefSize(380f);
				// Only buttons after the first in a row get left padding, so the grid keeps a
				// flush left edge.
				if (column > 0) {
					cell.padLeft(30f);
				}
			}
			slotTable.row().padTop(30f);
			if (buttonIndex >= buttonCount) {
				break;
			}
		}
		add(slotTable).prefWidth(size.width).expand();
	}

	/**
	 * Storage key for a slot, for example slot 3 becomes "Slot3"; labels and SaveLoadSlotRunnable
	 * both use it, so they read and write the same entry.
	 */
	public static String slotKey(int slotNumber) {
		return "Slot" + slotNumber;
	}

	/**
	 * Called at construction and again after a save to refresh that slot's button text.
	 */
	final String slotLabel(int slotNumber) {
		String storedText = this.saveStorage.loadText(slotKey(slotNumber));
		if (storedText.isEmpty()) {
			return "?";
		}
		return storedText;
	}

	@Override
	protected final boolean showsBackButton() {
		return false;
	}

	@Override
	protected final String getTitle() {
		return "Save/Load Game";
	}
}
