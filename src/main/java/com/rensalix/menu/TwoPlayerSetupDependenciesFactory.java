/*
 * Dagger factory returning a new TwoPlayerSetupDependencies on each get, wrapping its two stored
 * providers as they are.
 */
package com.rensalix.menu;

import com.rensalix.bg.MenuWidgets;
import com.rensalix.i18n.TextManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TwoPlayerSetupDependenciesFactory implements Factory<TwoPlayerSetupDependencies> {
	private final Provider<TextManager> contextProvider;
	private final Provider<MenuWidgets> buttonFactoryProvider;

	public TwoPlayerSetupDependenciesFactory(
			Provider<TextManager> contextProvider,
			Provider<MenuWidgets> buttonFactoryProvider) {
		this.contextProvider = contextProvider;
		this.buttonFactoryProvider = buttonFactoryProvider;
	}

	@Override
	public TwoPlayerSetupDependencies get() {
		// The providers pass through without get being called on them, so nothing is built until
		// the holder's fields are used.
		return new TwoPlayerSetupDependencies(
				contextProvider, buttonFactoryProvider);
	}

}
