package com.rensalix.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the share callback as the ad controller; the module is kept but not used.
 */
public final class ShareCallbackFactory implements Factory {

    private final AppProviders module;

    private final Provider<AdController> adController;

	public ShareCallbackFactory(AppProviders module, Provider<AdController> adControllerProvider) {

		this.module = module;
		adController = adControllerProvider;
	}

	@Override
	public final Object get() {

		// A null from the provider is turned into an exception.
		return Preconditions.checkNotNull(AppProviders.shareCallback(this.adController.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
