/*
 * Holds the text manager and widget factory providers in public fields, so each dependency can be
 * fetched through its provider when needed.
 */
package com.rensalix.menu;

import com.rensalix.bg.MenuWidgets;
import com.rensalix.i18n.TextManager;

import javax.inject.Provider;

public final class TwoPlayerSetupDependencies {
	public final Provider<TextManager> contextProvider;
	public final Provider<MenuWidgets> buttonFactoryProvider;

	public TwoPlayerSetupDependencies(
			Provider<TextManager> contextProvider,
			Provider<MenuWidgets> buttonFactoryProvider) {
		this.contextProvider = contextProvider;
		this.buttonFactoryProvider = buttonFactoryProvider;
	}
}
