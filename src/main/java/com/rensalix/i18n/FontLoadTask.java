/*
 * Runnable that loads a TextManager's text assets and stores them back into it. It queues every
 * bundle named in the locale config with that config's Locale, then the medium, small and big
 * fonts. It blocks on finishLoading, and only after that reads each asset back into the owner's
 * bundles map and font fields.
 */
package com.rensalix.i18n;

import com.badlogic.gdx.assets.loaders.I18NBundleLoader;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.I18NBundle;

final class FontLoadTask implements Runnable {

  private final TextManager owner;

  @Override
  public final void run() {
    for (final String bundleName : owner.config.bundleList.bundleNames) {
      owner.assetManager.load(bundleName, I18NBundle.class, new I18NBundleLoader.I18NBundleParameter(owner.config.locale));
    }
    owner.assetManager.load(owner.getMediumFontFileName(), BitmapFont.class);
    owner.assetManager.load(owner.getSmallFontFileName(), BitmapFont.class);
    owner.assetManager.load(owner.getBigFontFileName(), BitmapFont.class);
    // finishLoading blocks until everything queued is loaded. AssetManager.get on an asset that is
    // still pending would throw.
    owner.assetManager.finishLoading();
    for (final String bundleName : owner.config.bundleList.bundleNames) {
      owner.bundles.put(bundleName, owner.assetManager.get(bundleName, I18NBundle.class));
    }
    owner.mediumFont = owner.assetManager.get(owner.getMediumFontFileName(), BitmapFont.class);
    owner.smallFont = owner.assetManager.get(owner.getSmallFontFileName(), BitmapFont.class);
    owner.bigFont = owner.assetManager.get(owner.getBigFontFileName(), BitmapFont.class);
  }

  private FontLoadTask(TextManager owner) {
    this.owner = owner;
  }

  /**
   * Returns only the Runnable contract, so callers cannot reach the owner reference.
   */
  public static Runnable create(TextManager owner) {
    return new FontLoadTask(owner);
  }

}
