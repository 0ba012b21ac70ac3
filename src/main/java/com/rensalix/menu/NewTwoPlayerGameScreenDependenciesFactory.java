/*
 * Dagger factory that wraps its three stored providers in a new NewTwoPlayerGameScreenDependencies
 * on each get call.
 */
package com.rensalix.menu;

import com.rensalix.handler.Handler;
import com.rensalix.bg.MenuWidgets;
import com.rensalix.i18n.TextManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewTwoPlayerGameScreenDependenciesFactory implements Factory<NewTwoPlayerGameScreenDependencies> {
	private final Provider<TextManager> contextProvider;
	private final Provider<MenuWidgets> buttonFactoryProvider;
	private final Provider<Handler> screenProvider;

	public NewTwoPlayerGameScreenDependenciesFactory(
			Provider<TextManager> contextProvider,
			Provider<MenuWidgets> buttonFactoryProvider,
			Provider<Handler> screenProvider) {
		this.contextProvider = contextProvider;
		this.buttonFactoryProvider = buttonFactoryProvider;
		this.screenProvider = screenProvider;
	}

	@Override
	public NewTwoPlayerGameScreenDependencies get() {
		// The providers themselves are passed on, not their values, so no dependency is created
		// here and each get returns a separate holder.
		return new NewTwoPlayerGameScreenDependencies(
				contextProvider, buttonFactoryProvider, screenProvider);
	}

}
