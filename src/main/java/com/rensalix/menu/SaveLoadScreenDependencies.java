/*
 * Holds providers for saved-game storage, the widget factory and the text manager in public
 * fields, so a caller obtains each dependency through its provider when needed.
 */
package com.rensalix.menu;

import com.rensalix.bg.MenuWidgets;
import com.rensalix.i18n.TextManager;
import com.rensalix.storage.SavedGameStore;

import javax.inject.Provider;

public final class SaveLoadScreenDependencies {
	public final Provider<SavedGameStore> saveStorage;
	public final Provider<MenuWidgets> buttonFactory;
	public final Provider<TextManager> context;

	public SaveLoadScreenDependencies(
			Provider<SavedGameStore> saveStorage,
			Provider<MenuWidgets> buttonFactory,
			Provider<TextManager> context) {
		this.saveStorage = saveStorage;
		this.buttonFactory = buttonFactory;
		this.context = context;
	}
}
