/*
 * Dagger factory whose get builds a new RatingDialogDependencies from four providers, not the
 * dialog itself. The dialog also needs a Context and texts, which callers supply through
 * RatingDialogParams.
 */
package com.rensalix.bg;

import app.store.InstalledAppChecker;
import app.store.RatingOpener;

import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class RatingPromotionDialogFactory implements Factory {
    private final Provider<RatingOpener> ratingOpenerProvider;
    private final Provider<EventBus<GameEvent>> eventBusProvider;
    private final Provider<InstalledAppChecker> packageCheckerProvider;
    /**
     * Supplies the executor that posts the click event away from the click thread.
     */
    private final Provider<Executor> executorProvider;

    @Override
    public final Object get() {
        // Argument order matches the RatingDialogDependencies constructor: store opener, game
        // event bus, package checker, then executor.
        return new RatingPromotionDialog.RatingDialogDependencies(ratingOpenerProvider.get(), eventBusProvider.get(), packageCheckerProvider.get(), executorProvider.get());
    }

    public RatingPromotionDialogFactory(Provider<RatingOpener> ratingOpenerProvider, Provider<EventBus<GameEvent>> gameEventBusProvider, Provider<InstalledAppChecker> installedAppCheckerProvider, Provider<Executor> backgroundExecutorProvider) {
        this.ratingOpenerProvider = ratingOpenerProvider;
        eventBusProvider = gameEventBusProvider;
        packageCheckerProvider = installedAppCheckerProvider;
        executorProvider = backgroundExecutorProvider;
    }
}
