/*
 * Handles a press on one save slot using the screen's current slotAction: a load hands the stored
 * snapshot to onLoad, and a save stores the request's snapshot, refreshes that button's label,
 * then runs onSave.
 */
package com.rensalix.menu;

import com.rensalix.gameservices.SnapshotContents;

final class SaveLoadSlotRunnable implements Runnable {
	private final SaveLoadScreen screen;
	private final int index;

	private SaveLoadSlotRunnable(SaveLoadScreen screen, int index) {
		this.screen = screen;
		this.index = index;
	}

	public static Runnable create(SaveLoadScreen screen, int index) {
		return new SaveLoadSlotRunnable(screen, index);
	}

	@Override
	public final void run() {
		if (this.screen.slotAction != null) {
			String slotKey = SaveLoadScreen.slotKey(this.index);
			if (this.screen.slotAction.isLoad) {
				SnapshotContents data = this.screen.saveStorage.load(slotKey);
				// A null load result is skipped, so onLoad never receives null.
				if (data != null) {
					this.screen.slotAction.onLoad.accept(data);
				}
			} else {
				this.screen.saveStorage.save(slotKey, this.screen.slotAction.snapshot);
				this.screen.slotButtons[this.index].setText(this.screen.slotLabel(this.index));
				this.screen.slotAction.onSave.run();
			}
		}
	}
}
