/*
 * Splash settings: the image asset name and background colour come from the caller, while
 * dismissable is always true and the delay before dismissing is fixed at 0.8.
 */
package com.rensalix.menu;

import com.badlogic.gdx.graphics.Color;

public final class SplashScreenConfig {
	public final boolean dismissable;
	final String imageName;
	final Color color;
	final float fadeTime;

	public SplashScreenConfig(String imageName, Color color) {
		this.dismissable = true;
		this.imageName = imageName;
		this.color = color;
		this.fadeTime = 0.8f;
	}
}
