package com.rensalix.boardscreen;

/**
 * Run when the splash is dismissed. Nothing more is needed then, so it does nothing.
 */
final class SplashCallback implements Runnable {
	/**
	 * One shared instance is enough, because the task holds no state.
	 */
	private static final SplashCallback INSTANCE = new SplashCallback();

	private SplashCallback() {
	}

	public static Runnable getInstance() {
		return INSTANCE;
	}

	@Override
	public final void run() {
	}
}
