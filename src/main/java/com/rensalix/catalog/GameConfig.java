/*
 * Holds one catalog entry that ties a game type to a language and a store, together with build
 * info, supported languages, font names, a variant, an app id, a layout flag and a publisher.
 * GameConfigBuilder.build is the only code path here that makes instances, handing each builder
 * field to the package-private constructor. newBuilder seeds the builder with the game type's own
 * variant. compareTo orders configs by a string made from game key, language display name and
 * store name.
 */
package com.rensalix.catalog;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class GameConfig implements Comparable {
    public final GameType gameType;
    public final Language language;
    public final Store store;
    final BuildInfo buildInfo;
    public final String key;
    final List<Language> languages;
    final List<String> fontNames;
    final GameType2 variant;
    final String appId;
    public final boolean legacyLayout;
    public final Publisher publisher;

    GameConfig(GameConfigBuilder builder) {
        this.gameType = builder.gameType;
        this.language = builder.language;
        this.store = builder.store;
        this.buildInfo = builder.buildInfo;
        this.key = builder.key;
        this.languages = builder.languages;
        this.fontNames = builder.fontNames;
        this.variant = builder.variant;
        this.appId = builder.appId;
        this.legacyLayout = builder.legacyLayout;
        this.publisher = builder.publisher;
    }

    @Override
    public int compareTo(Object other) {
        GameConfig that = (GameConfig) other;
        return sortKey().compareTo(that.sortKey());
    }

    /**
     * Joins the three parts with no separator: CHESS, RUSSIAN and GOOGLE give chessRussianGoogle,
     * so within one game and language the Store.AMAZON entry sorts before the Store.GOOGLE one.
     */
    private String sortKey() {
        return gameType.key + language.displayName + store.name;
    }

    public static GameConfigBuilder newBuilder(GameType gameType,
                                               Language language,
                                               Store store,
                                               BuildInfo buildInfo,
                                               String appId) {
        // The variant starts as gameType.variant, and withVariant can replace it later.
        return new GameConfigBuilder(gameType, language, store, buildInfo, appId, gameType.variant);
    }

    public static final class GameConfigBuilder {
        final GameType gameType;
        final Language language;
        final Store store;
        final BuildInfo buildInfo;
        String key;
        /**
         * withLanguages replaces this list with an ImmutableList copy each time, so the last call
         * wins.
         */
        List<Language> languages = ImmutableList.of();
        /**
         * Font names accumulate instead; build hands this same ArrayList to the GameConfig rather
         * than a copy, so the config and its builder share it.
         */
        List<String> fontNames = new ArrayList<>();
        GameType2 variant;
        final String appId;
        boolean legacyLayout = false;
        Publisher publisher = Publisher.RENSALIX;

        public GameConfigBuilder(GameType gameType, Language language, Store store, BuildInfo buildInfo, String appId,
                                 GameType2 variant) {
            this.gameType = gameType;
            this.language = language;
            this.store = store;
            this.buildInfo = buildInfo;
            this.appId = appId;
            this.variant = variant;
        }

        public GameConfigBuilder withLanguages(Language... languages) {
            this.languages = ImmutableList.copyOf(languages);
            return this;
        }

        public GameConfigBuilder withLanguages(List<Language> languages) {
            this.languages = ImmutableList.copyOf(languages);
            return this;
        }

        public GameConfigBuilder withFontNames(String... fontNames) {
            this.fontNames.addAll(ImmutableList.copyOf(fontNames));
            return this;
        }

        public GameConfigBuilder withOwnLanguage() {
            // Uses the builder's own language, so a RUSSIAN config adds houseAdsRussian.
            return withHouseAds(language);
        }

        public GameConfigBuilder withHouseAds(Language ads) {
            String name = "houseAds" + ads.displayName;
            // Store is compared by identity; for AMERICAN this yields houseAdsAmericanIOS on
            // Store.IOS and houseAdsAmerican on any other store.
            return withFontNames(store == Store.IOS ? name + "IOS" : name);
        }

        GameConfigBuilder withKey(String key) {
            this.key = key;
            return this;
        }

        GameConfigBuilder withVariant(GameType2 variant) {
            this.variant = variant;
            return this;
        }

        GameConfigBuilder usesLegacyLayout() {
            this.legacyLayout = true;
            return this;
        }

        public GameConfig build() {
            return new GameConfig(this);
        }
    }
}
