/*
 * Dagger factory that returns a new SaveLoadScreenDependencies on each get call, handing over its
 * three stored providers unchanged.
 */
package com.rensalix.menu;

import com.rensalix.bg.MenuWidgets;
import com.rensalix.i18n.TextManager;
import com.rensalix.storage.SavedGameStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveLoadScreenDependenciesFactory implements Factory<SaveLoadScreenDependencies> {
	private final Provider<SavedGameStore> saveStorage;
	private final Provider<MenuWidgets> buttonFactory;
	private final Provider<TextManager> context;

	public SaveLoadScreenDependenciesFactory(
			Provider<SavedGameStore> saveStorage,
			Provider<MenuWidgets> buttonFactory,
			Provider<TextManager> context) {
		this.saveStorage = saveStorage;
		this.buttonFactory = buttonFactory;
		this.context = context;
	}

	@Override
	public SaveLoadScreenDependencies get() {
		// Only the providers pass through; the storage, widgets and text manager are not created
		// until get is called on them.
		return new SaveLoadScreenDependencies(
				saveStorage, buttonFactory, context);
	}

}
