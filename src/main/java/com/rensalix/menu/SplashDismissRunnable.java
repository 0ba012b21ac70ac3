/*
 * Delayed action that pops the splash screen only if it is still the top screen, then runs
 * onDismiss in every case.
 */
package com.rensalix.menu;

final class SplashDismissRunnable implements Runnable {
	private final SplashScreen splash;
	private final ScreenManager screenManager;
	private final Runnable onDismiss;

	private SplashDismissRunnable(SplashScreen splash, ScreenManager screenManager, Runnable onDismiss) {
		this.splash = splash;
		this.screenManager = screenManager;
		this.onDismiss = onDismiss;
	}

	public static Runnable create(SplashScreen splash, ScreenManager screenManager, Runnable onDismiss) {
		return new SplashDismissRunnable(splash, screenManager, onDismiss);
	}

	@Override
	public final void run() {
		this.splash.log.log("Going to dismiss splash screen");
		// Make sure the splash screen is still top.
		if (this.screenManager.getTopScreen() == this.splash) {
			this.screenManager.popScreen();
			this.splash.log.log("Dismissed splash screen");
		}
		// Runs even when another screen has covered the splash, so the caller's follow-up is never
		// skipped.
		this.onDismiss.run();
	}
}
