/*
 * Static provider methods that choose or build the objects the injection factories hand out. Most
 * return their argument unchanged as an interface type, binding an implementation to that
 * interface. A few choose between implementations by StoreType, and others build fixed
 * configuration objects. The constructor keeps its activity in a package-visible field, while
 * methods that need an activity take one as an argument.
 */
package com.rensalix.inject;

import android.app.Activity;

import app.store.GooglePlayRatingOpener;
import app.store.InstalledAppChecker;
import app.store.OtherStoreRatingOpener;
import app.store.RatingOpener;
import app.store.ShareHelper;
import app.store.StoreRater;
import com.badlogic.gdx.graphics.Color;
import com.rensalix.analytics.AnalyticsLogger;
import com.rensalix.analytics.GoogleAnalyticsLogger;
import com.rensalix.analytics.TrackingConfig;
import com.rensalix.gameservices.GameServices;
import com.rensalix.gameservices.GamesServiceController;
import com.rensalix.gameservices.LeaderboardHelper;
import com.rensalix.gameservices.GamesManager;
import com.rensalix.gameservices.TurnBasedMatchHelper;
import com.rensalix.leaderboard.LeaderboardStore;
import com.rensalix.leaderboard.StoreFactoryBinding;
import com.rensalix.leaderboard.StoreFactoryWrapper;
import com.rensalix.geom.Insets;
import com.rensalix.locale.DefaultLanguageProvider;
import com.rensalix.locale.LanguageProvider;
import com.rensalix.menu.SplashScreenConfig;
import com.rensalix.player.NetworkListener;
import com.rensalix.bg.PackageInstalledChecker;
import com.rensalix.screen.GamesClientHolder;
import com.rensalix.screen.GameApp;
import com.rensalix.store.StoreType;

public class AppProviders {

	final Activity activity;

	public AppProviders(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Obtains the tracker from the analytics library using the given activity and the tracking id
	 * in TrackingConfig. The result is what GoogleAnalyticsLogger takes as its tracker.
	 */
	static com.google.android.gms.analytics.f provideTracker(Activity activity, TrackingConfig config) {
		return com.google.android.gms.analytics.c_2.a(activity).a(config.trackingId);
	}

	static AnalyticsLogger analyticsLogger(GoogleAnalyticsLogger logger) {
		return logger;
	}

	static InstalledAppChecker installedAppChecker(PackageInstalledChecker packageInstalledChecker) {
		return packageInstalledChecker;
	}

	static ShareHelper provideShareHelper(ShareIntentHelper shareIntentHelper) {
		return shareIntentHelper;
	}

	static RatingOpener provideRatingOpener(
			StoreType storeType,
			GooglePlayRatingOpener googlePlayRatingOpener,
			StoreRater amazonStoreOpener,
			OtherStoreRatingOpener otherStoreRatingOpener) {

		RatingOpener launcher;
		// GOOGLE_PLAY and AMAZON each get their own opener, and any other StoreType falls to the
		// default. A null storeType throws NullPointerException at the switch.
		switch (storeType) {
			case GOOGLE_PLAY:
				launcher = googlePlayRatingOpener;
				break;
			case AMAZON:
				launcher = amazonStoreOpener;
				break;
			default:
				launcher = otherStoreRatingOpener;
				break;
		}
		return launcher;
	}

	static StoreFactoryWrapper provideStoreFactoryWrapper(LeaderboardStore store) {

		// Every leaderboard config maps to this same LeaderboardStore, because
		// ScoreStoreFactoryImpl ignores the config.
		return new StoreFactoryWrapper(new ScoreStoreFactoryImpl(store));
	}

	static StoreFactoryBinding provideStoreFactoryBinding(LeaderboardHelper.LeaderboardHelperDeps deps) {

		// The lambda builds a new LeaderboardHelper for each config. It reads the logger factory,
		// game helper and dispatcher from deps each time it runs.
		return new StoreFactoryBinding(config -> new LeaderboardHelper(deps.loggerFactory, deps.gameHelper, deps.dispatcher, config));
	}

	static GameServices provideGameServices(StoreType store, GamesManager playGamesService, GamesServiceController notGooglePlayServices) {

		// Only GOOGLE_PLAY gets the GamesManager; any other value, null included, gets the
		// GamesServiceController.
		if (store != StoreType.GOOGLE_PLAY) {
			return notGooglePlayServices;
		}

		return playGamesService;
	}

	static SplashScreenConfig provideSplashScreenConfig() {
		return new SplashScreenConfig("splashimage.jpg", Color.WHITE);
	}

	static GamesClientHolder provideGamesClientHolder(Activity activity) {

		final GamesClientHolder gamesClientHolder = new GamesClientHolder(activity);
		// Automatic sign-in is switched off on the holder before it is handed out.
		gamesClientHolder.autoSignIn = false;
		return gamesClientHolder;
	}

	static String provideString() {
		return "Example Games";
	}

	static LanguageProvider provideLanguageProvider(DefaultLanguageProvider languageProvider) {
		return languageProvider;
	}

	static GameApp.ViewMargin provideViewMargin() {
		// Zero insets on all four sides, so the view gets no margin.
		return new GameApp.ViewMargin(new Insets(0.0F, 0.0F, 0.0F, 0.0F));
	}

	static BackPressHandler backPressHandler(AdController adController) {
		return adController;
	}

	static NetworkListener provideNetworkListener(TurnBasedMatchHelper matchHelper) {
		return matchHelper;
	}
}
