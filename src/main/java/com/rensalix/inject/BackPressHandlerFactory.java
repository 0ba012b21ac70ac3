package com.rensalix.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the back press handler as the ad controller; the module is kept but not used.
 */
public final class BackPressHandlerFactory implements Factory {

    private final AppProviders module;

    private final Provider<AdController> adController;

	public BackPressHandlerFactory(AppProviders module, Provider<AdController> adControllerProvider) {

		this.module = module;
		adController = adControllerProvider;
	}

	/**
	 * backPressHandler is called statically on AppProviders, so the module instance is not needed.
	 * The null check applies to its result, not to the provider's.
	 */
	@Override
	public final Object get() {

		// A null from the provider is turned into an exception.
		return Preconditions.checkNotNull(AppProviders.backPressHandler(this.adController.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
