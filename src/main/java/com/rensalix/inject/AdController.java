package com.rensalix.inject;

import android.app.Activity;

import com.appbrain.h_2;
import com.badlogic.gdx.Gdx;
import com.rensalix.ads.NonEmptyText;
import com.rensalix.random.RandomUtil;
import com.startapp.android.publish.adsCommon.StartAppAd;

/**
 * Runs on back press completion: may show an exit ad before the app quits.
 */
public final class AdController implements BackPressHandler {

	private final NonEmptyText settings;

	public Activity activity;

	public h_2 appBrainAd;

	public AdController(NonEmptyText settings) {

		this.settings = settings;
	}

	// Usually shows the StartApp exit ad when enabled; otherwise AppBrain may take over the back press before exiting.
	@Override
	public final void onBackPressed() {

		// Without an activity no ad can be shown, so the app exits at once.
		if (activity == null) {
		    exitApp();
			return;
		}

		// With non-empty ad settings, StartApp is used on about 80 percent of calls.
		if (settings.isNotEmpty() && RandomUtil.chance(80)) {
			StartAppAd.onBackPressed(activity);
		}
		else if (appBrainAd != null) {
			// When AppBrain reports it handled the press, exit is left to it.
			if (appBrainAd.b(activity)) return;
		}

		exitApp();
	}
	
	private static void exitApp() {

		Gdx.app.exit();
	}
}
