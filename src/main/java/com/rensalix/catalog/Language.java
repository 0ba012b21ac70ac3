/*
 * Enumerates the languages a config can target, each carrying a display name, country code,
 * language code and label. displayName feeds GameConfig sort keys and house-ads font names.
 * WORLDWIDE is left out of supportedLanguages.
 */
package com.rensalix.catalog;

import java.util.ArrayList;
import java.util.List;

public enum Language {
    SPANISH("Spanish", "mx", "es", "Spanish"),
    RUSSIAN("Russian", "ru", "ru", "Russian"),
    ITALIAN("Italian", "it", "it", "Italian"),
    FRENCH("French", "fr", "fr", "French"),
    DUTCH("Dutch", "nl", "nl", "Dutch"),
    VIETNAMESE("Vietnamese", "vn", "vi", "Vietnamese"),
    THAI("Thai", "th", "th", "Thai"),
    AMERICAN("American", "us", "en", "English"),
    /**
     * CHINESE and TAIWAN share the language code zh and differ in their other three fields.
     */
    CHINESE("Chinese", "cn", "zh", "ChineseS"),
    TAIWAN("Taiwan", "zt", "zh", "ChineseT"),
    BRAZILIAN("Brazilian", "br", "pt", "Portuguese"),
    INDONESIAN("Indonesian", "id", "id", "Indonesian"),
    JAPANESE("Japanese", "jp", "ja", "Japanese"),
    KOREAN("Korean", "kr", "ko", "Korean"),
    ARABIC("Arabic", "ar", "ar", "Arabic"),
    WORLDWIDE("", "", "", ""),
    GERMAN("German", "de", "de", "German"),
    TURKISH("Turkish", "tr", "tr", "Turkish");

    final String displayName;
    public final String countryCode;
    final String languageCode;
    final String label;

    Language(String displayName, String countryCode, String languageCode, String label) {
        this.displayName = displayName;
        this.countryCode = countryCode;
        this.languageCode = languageCode;
        this.label = label;
    }

    static final String[] FONT_KEYS = {
            "fontLatin", "fontRussian", "fontThai", "fontCjk", "fontArabic",
    };

    /**
     * Builds a new mutable list on each call that holds every constant except WORLDWIDE in
     * declaration order, so SPANISH comes first and TURKISH last.
     */
    static List<Language> supportedLanguages() {
        List<Language> languages = new ArrayList<>();
        for (Language language : Language.values()) {
            if (language != WORLDWIDE) {
                languages.add(language);
            }
        }
        return languages;
    }
}
