/*
 * Injection factory that builds a new AdController on each get, passing in the NonEmptyText from
 * its provider as the controller's settings.
 */
package com.rensalix.inject;

import com.rensalix.ads.NonEmptyText;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdControllerFactory implements Factory {

    private final Provider<NonEmptyText> settings;

    public AdControllerFactory(Provider<NonEmptyText> settingsProvider) {

        this.settings = settingsProvider;
    }

    @Override
    public final Object get() {

        return new AdController(this.settings.get());
    }
}
