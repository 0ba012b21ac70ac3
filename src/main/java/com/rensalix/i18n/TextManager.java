package com.rensalix.i18n;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.I18NBundle;
import com.google.common.base.Preconditions;
import com.rensalix.events.EventBus;
import com.rensalix.events.SubscriberFactory;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UiEventBase;
import com.rensalix.locale.LanguageProvider;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * Utility Class to manage all of the language specific objects of the game. This includes fonts and locales.
 */
public final class TextManager {
  /** The Map containing locale information. */
  final Map<String, I18NBundle> bundles = new HashMap<>();

  private final Logger logger;
  final AssetManager assetManager;
  final LocaleConfig config;

  BitmapFont mediumFont;
  BitmapFont smallFont;

  public BitmapFont bigFont;

  private final String languageCode;

  public TextManager(LanguageProvider languageProvider, LoggerFactory loggerFactory, AssetManager assetManager, LocaleConfig config,
      EventBus<UiEvent> eventBus) {
    this.logger = loggerFactory.getLogger(getClass());
    this.assetManager = assetManager;
    this.config = config;
    // Only the language part of the locale is used for font file names and for the Arabic check.
    this.languageCode = config.locale.getLanguage();

    logger.log("System Language Code: " + languageProvider.getLanguageCode());
    logger.log("Language Code: " + languageCode);

    // Bundles and fonts stay null until the first UiEventBase event runs FontLoadTask. Before
    // that, font getters throw.
    eventBus.subscribe(SubscriberFactory.createSubscriber(UiEventBase.class, FontLoadTask.create(this)));
  }

  private String getBundlePrefix() {
    // Font file names start with the translated language code. With IdentityTranslator, "en" gives
    // "en_fontSmall.fnt".
    return config.translator.translate(languageCode);
  }

  final String getSmallFontFileName() {
    return getBundlePrefix() + "_fontSmall.fnt";
  }

  final String getMediumFontFileName() {
    return getBundlePrefix() + "_fontMedium.fnt";
  }

  final String getBigFontFileName() {
    return getBundlePrefix() + "_fontBig.fnt";
  }

  /**
   * Retrieve an instance of the medium font.
   *
   * @return the font
   * @throws NullPointerException if the font has not loaded yet
   */
  public final BitmapFont getMediumFont() {
    Preconditions.checkNotNull(mediumFont);
    return mediumFont;
  }

  /**
   * Retrieve an instance of the small font.
   *
   * @return the font
   * @throws NullPointerException if the font has not loaded yet
   */
  public final BitmapFont getSmallFont() {
    Preconditions.checkNotNull(smallFont);
    return smallFont;
  }

  /**
   * Retrieves a String of text.
   *
   * @param bundleName
   *     The name of the bundle
   * @param key
   *     The name of the String corresponding to this key
   *
   * @return the text of resources contained in the i18n bundle associated with key
   */
  public final String getString(String bundleName, String key) {
    String str;
    try {
      I18NBundle bundle = bundles.get(bundleName);
      Preconditions.checkNotNull(bundle, "Resource null: " + bundleName);
      str = bundle.get(key);
      // Arabic strings are reversed character by character, for example "abc" becomes "cba".
      if (languageCode.equals("ar")) {
        // Arabic text is reversed before it is returned.
        str = new StringBuilder(str).reverse().toString();
      }
    } catch (MissingResourceException e) {
      //if the key cannot be found, log it, then return the key itself
      logger.log("Do not find key %s", key);
      // A missing key falls back to returning the key text itself instead of failing.
      return key;
    } catch (NullPointerException e) {
      // An unregistered bundle name, or a null string, is logged with the key and then rethrown.
      logger.log("There is a problem with key %s", key);
      throw e;
    }
    return str;
  }
}
