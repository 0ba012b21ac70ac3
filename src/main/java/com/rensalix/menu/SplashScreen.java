/*
 * Full-screen splash: an image loaded through the asset manager and scaled to fill the width, over
 * a solid background colour taken from the config. show pushes it onto the screen manager and
 * posts a SplashDismissRunnable after the config's fadeTime, which pops the splash if it is still
 * on top and then runs the callback.
 */
package com.rensalix.menu;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Scaling;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.clock.Poster;
import com.rensalix.log.LoggerFactory;
import com.rensalix.asset.AssetLoader;
import com.rensalix.geom.Size;
import com.rensalix.log.Logger;
import com.rensalix.ui.layout.ImageDrawables;

/** Full-screen splash image that dismisses itself after a delay. */
@AutoFactory
public final class SplashScreen extends MenuScreen {
	final Logger log;
	private final SplashScreenConfig config;

	public SplashScreen(@Provided LoggerFactory loggerFactory, @Provided AssetManager assetManager, Size size, SplashScreenConfig config) {
		this.log = loggerFactory.getLogger(getClass());
		this.config = config;

		Drawable drawable = ImageDrawables.toDrawable(AssetLoader.loadAsset(this.log, assetManager, config.imageName, Texture.class));
		add(new Image(drawable, Scaling.fillX)).prefWidth(size.width);
		// The background is an 8 by 8 pixmap filled with one colour and turned into a texture; the
		// pixmap is disposed only after the texture has been made from it.
		Pixmap pixmap = new Pixmap(8, 8, Pixmap.Format.RGB888);
		pixmap.setColor(config.color);
		pixmap.fill();
		setBackground(ImageDrawables.toDrawable(new Texture(pixmap)));
		pixmap.dispose();
	}

	@Override
	protected final boolean showsBackButton() {
		return false;
	}

	@Override
	protected final String getTitle() {
		return "Splash";
	}

	public final void show(ScreenManager screenManager, Poster poster, Runnable onDismiss) {
		screenManager.pushScreen(this);
		this.log.log("Showing splash screen");
		poster.postDelayed(SplashDismissRunnable.create(this, screenManager, onDismiss), this.config.fadeTime);
	}
}
