/*
 * Injection factory that passes the PackageInstalledChecker from its provider through
 * AppProviders.installedAppChecker, which returns the same object under the InstalledAppChecker
 * type. A null from the provider ends in NullPointerException.
 */
package com.rensalix.inject;

import com.rensalix.bg.PackageInstalledChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstalledAppCheckerFactory implements Factory {

    private final AppProviders module;

    private final Provider<PackageInstalledChecker> checker;

    public InstalledAppCheckerFactory(AppProviders module, Provider<PackageInstalledChecker> checkerProvider) {

        this.module = module;
        this.checker = checkerProvider;
    }

    @Override
    public final Object get() {

        return Preconditions.checkNotNull(AppProviders.installedAppChecker(this.checker.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
