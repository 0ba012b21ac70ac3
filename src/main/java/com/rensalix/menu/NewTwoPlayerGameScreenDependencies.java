/*
 * Holds providers for the text manager, widget factory and handler in public fields, so a caller
 * fetches each dependency through its provider when it needs it.
 */
package com.rensalix.menu;

import com.rensalix.handler.Handler;
import com.rensalix.bg.MenuWidgets;
import com.rensalix.i18n.TextManager;

import javax.inject.Provider;

public final class NewTwoPlayerGameScreenDependencies {
	/**
	 * Field names do not follow the types: contextProvider yields a TextManager.
	 */
	public final Provider<TextManager> contextProvider;
	public final Provider<MenuWidgets> buttonFactoryProvider;
	public final Provider<Handler> screenProvider;

	public NewTwoPlayerGameScreenDependencies(
			Provider<TextManager> contextProvider,
			Provider<MenuWidgets> buttonFactoryProvider,
			Provider<Handler> screenProvider) {
		this.contextProvider = contextProvider;
		this.buttonFactoryProvider = buttonFactoryProvider;
		this.screenProvider = screenProvider;
	}
}
