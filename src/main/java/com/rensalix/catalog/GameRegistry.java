/*
 * Holds the fixed, ordered catalog of game configurations and looks one up by game type and
 * language. Each entry is made during class initialization by GameConfig.newBuilder, optional
 * modifiers and build, and the resulting ImmutableList can't be added to, removed from or
 * reordered. findConfig walks that list in declaration order and returns the first entry whose
 * game type, language and store match. The position of an entry therefore decides which one wins
 * if several match. Entries for Store.AMAZON and Store.IOS stay in the list, but findConfig never
 * returns them.
 */
package com.rensalix.catalog;

import com.google.common.collect.ImmutableList;

import java.util.List;

import static com.rensalix.catalog.BuildInfo.DEFAULT;

/**
 * Every member is static, so the catalog is built once, when this class is first initialized, and
 * the same GameConfig objects are handed to all callers. Entries that never call withKey keep a
 * null key, and entries without usesLegacyLayout keep legacyLayout false. Entries without
 * withVariant keep the variant of their GameType. Each Checkers entry calls withVariant, and only
 * the FRENCH and DUTCH ones set CHECKERS_INTL, which is the variant CHECKERS already carries.
 */
public final class GameRegistry {
    /**
     * Font names accumulate in call order, because withFontNames, withOwnLanguage and withHouseAds
     * all append to the same builder list, while withLanguages replaces the language list. The
     * VIETNAMESE Gomoku entry therefore lists its BoardResources names before houseAdsVietnamese,
     * and the JAPANESE Gomoku entry lists houseAdsJapanese first. The Store.IOS 2048 entry ends
     * with seven names: houseAdsAmericanIOS, the five Language.FONT_KEYS, then firebaseTzfeIOS.
     * Its Store.GOOGLE twin has houseAdsAmerican, with no suffix and no firebase name. Entries
     * that use none of these modifiers, such as FRENCH Chess, keep an empty font list.
     */
    static final List<GameConfig> configs = ImmutableList.of(
            // <editor-fold desc="Chess">
            GameConfig.newBuilder(GameType.CHESS, Language.VIETNAMESE, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withKey("chess")
                    .withLanguages(Language.RUSSIAN, Language.SPANISH, Language.VIETNAMESE, Language.INDONESIAN)
                    .withFontNames("fontRussian", "fontLatin").build(),
            GameConfig.newBuilder(GameType.CHESS, Language.WORLDWIDE, Store.AMAZON, DEFAULT, "")
                    .withLanguages(Language.RUSSIAN, Language.VIETNAMESE, Language.SPANISH, Language.JAPANESE, Language.INDONESIAN)
                    .withFontNames("fontRussian", "fontLatin", "fontJapanese").build(),
            GameConfig.newBuilder(GameType.CHESS, Language.RUSSIAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().build(),
            GameConfig.newBuilder(GameType.CHESS, Language.JAPANESE, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().build(),
            GameConfig.newBuilder(GameType.CHESS, Language.FRENCH, Store.GOOGLE, DEFAULT, "YOUR_APP_ID").build(),
            GameConfig.newBuilder(GameType.CHESS, Language.ITALIAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID").build(),
            GameConfig.newBuilder(GameType.CHESS, Language.DUTCH, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().build(),
            GameConfig.newBuilder(GameType.CHESS, Language.INDONESIAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().build(),
            GameConfig.newBuilder(GameType.CHESS, Language.GERMAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID").build(),
            GameConfig.newBuilder(GameType.CHESS, Language.ARABIC, Store.GOOGLE, DEFAULT, "").build(),
            GameConfig.newBuilder(GameType.CHESS, Language.SPANISH, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().build(),
            GameConfig.newBuilder(GameType.CHESS, Language.BRAZILIAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID").build(),
            GameConfig.newBuilder(GameType.CHESS, Language.AMERICAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID").build(),
            GameConfig.newBuilder(GameType.CHESS, Language.TURKISH, Store.GOOGLE, DEFAULT, "YOUR_APP_ID").build(),
            // </editor-fold>

            // <editor-fold desc="Gomoku">
            GameConfig.newBuilder(GameType.GOMOKU, Language.VIETNAMESE, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withFontNames(BoardResources.GOMOKU_CARO)
                    .withOwnLanguage().build(),
            GameConfig.newBuilder(GameType.GOMOKU, Language.JAPANESE, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().withFontNames(BoardResources.GOMOKU_GO).build(),
            GameConfig.newBuilder(GameType.GOMOKU, Language.KOREAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().withFontNames(BoardResources.GOMOKU_GO).build(),
            GameConfig.newBuilder(GameType.GOMOKU, Language.CHINESE, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withFontNames(BoardResources.GOMOKU_GO).build(),
            // </editor-fold>

            // <editor-fold desc="Xiangqi">
            GameConfig.newBuilder(GameType.XIANGQI, Language.VIETNAMESE, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().build(),
            GameConfig.newBuilder(GameType.XIANGQI, Language.TAIWAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID").build(),
            // </editor-fold>

            // <editor-fold desc="Lines">
            GameConfig.newBuilder(GameType.LINES, Language.VIETNAMESE, Store.GOOGLE, DEFAULT, "YOUR_APP_ID").build(),
            GameConfig.newBuilder(GameType.LINES, Language.RUSSIAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().build(),
            GameConfig.newBuilder(GameType.LINES, Language.ITALIAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID").build(),
            GameConfig.newBuilder(GameType.LINES, Language.GERMAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID").build(),
            GameConfig.newBuilder(GameType.LINES, Language.AMERICAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID").build(),
            // </editor-fold>

            // <editor-fold desc="Reversi">
            GameConfig.newBuilder(GameType.REVERSI, Language.JAPANESE, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().withFontNames(BoardResources.REVERSI_BOARD).build(),
            GameConfig.newBuilder(GameType.REVERSI, Language.THAI, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().withFontNames(BoardResources.REVERSI_BOARD).build(),
            GameConfig.newBuilder(GameType.REVERSI, Language.AMERICAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().withFontNames(BoardResources.REVERSI_BOARD).build(),
            // </editor-fold>

            // <editor-fold desc="Checkers">
            GameConfig.newBuilder(GameType.CHECKERS, Language.RUSSIAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().withFontNames(BoardResources.CHESSBOARD_NORMAL).withVariant(GameType2.CHECKERS_RUSSIAN).build(),
            GameConfig.newBuilder(GameType.CHECKERS, Language.THAI, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().withFontNames(BoardResources.CHESSBOARD_NORMAL).withVariant(GameType2.CHECKERS_THAI).build(),
            GameConfig.newBuilder(GameType.CHECKERS, Language.SPANISH, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().withFontNames(BoardResources.CHESSBOARD_FLIPPED).withVariant(GameType2.CHECKERS_SPANISH).build(),
            GameConfig.newBuilder(GameType.CHECKERS, Language.SPANISH, Store.AMAZON, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().withFontNames(BoardResources.CHESSBOARD_FLIPPED).withVariant(GameType2.CHECKERS_SPANISH).build(),
            GameConfig.newBuilder(GameType.CHECKERS, Language.AMERICAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withKey("checkersus2")
                    .withFontNames(BoardResources.CHESSBOARD_NORMAL)
                    .withVariant(GameType2.CHECKERS_AMERICAN).build(),
            GameConfig.newBuilder(GameType.CHECKERS, Language.BRAZILIAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withFontNames(BoardResources.CHESSBOARD_NORMAL)
                    .withVariant(GameType2.CHECKERS_BRAZILIAN).build(),
            GameConfig.newBuilder(GameType.CHECKERS, Language.ITALIAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withFontNames(BoardResources.CHESSBOARD_FLIPPED)
                    .withOwnLanguage().withVariant(GameType2.CHECKERS_ITALIAN).build(),
            GameConfig.newBuilder(GameType.CHECKERS, Language.GERMAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withFontNames(BoardResources.CHESSBOARD_NORMAL).withVariant(GameType2.CHECKERS_GERMAN).build(),
            GameConfig.newBuilder(GameType.CHECKERS, Language.FRENCH, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().withFontNames(BoardResources.CHESSBOARD_10).withVariant(GameType2.CHECKERS_INTL).build(),
            GameConfig.newBuilder(GameType.CHECKERS, Language.DUTCH, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().withFontNames(BoardResources.CHESSBOARD_10).withVariant(GameType2.CHECKERS_INTL).build(),
            // </editor-fold>

            // <editor-fold desc="Mines">
            GameConfig.newBuilder(GameType.MINESWEEPER, Language.SPANISH, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().build(),
            GameConfig.newBuilder(GameType.MINESWEEPER, Language.KOREAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .build(),
            GameConfig.newBuilder(GameType.MINESWEEPER, Language.GERMAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .build(),
            GameConfig.newBuilder(GameType.MINESWEEPER, Language.RUSSIAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .build(),
            // </editor-fold>

            // <editor-fold desc="Connect Four">
            GameConfig.newBuilder(GameType.CONNECT_FOUR, Language.SPANISH, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().build(),
            GameConfig.newBuilder(GameType.CONNECT_FOUR, Language.ITALIAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .build(),
            GameConfig.newBuilder(GameType.CONNECT_FOUR, Language.GERMAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().build(),
            GameConfig.newBuilder(GameType.CONNECT_FOUR, Language.FRENCH, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .build(),
            // </editor-fold>

            // <editor-fold desc="Sudoku">
            GameConfig.newBuilder(GameType.SUDOKU, Language.AMERICAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().usesLegacyLayout().build(),
            GameConfig.newBuilder(GameType.SUDOKU, Language.SPANISH, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().build(),
            GameConfig.newBuilder(GameType.SUDOKU, Language.ITALIAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .build(),
            GameConfig.newBuilder(GameType.SUDOKU, Language.GERMAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().build(),
            GameConfig.newBuilder(GameType.SUDOKU, Language.JAPANESE, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().usesLegacyLayout().build(),
            GameConfig.newBuilder(GameType.SUDOKU, Language.DUTCH, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().usesLegacyLayout().build(),
            GameConfig.newBuilder(GameType.SUDOKU, Language.FRENCH, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().build(),
            GameConfig.newBuilder(GameType.SUDOKU, Language.KOREAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().build(),
            GameConfig.newBuilder(GameType.SUDOKU, Language.RUSSIAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().usesLegacyLayout().build(),
            GameConfig.newBuilder(GameType.SUDOKU, Language.VIETNAMESE, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().usesLegacyLayout().build(),
            // </editor-fold>

            // <editor-fold desc="2048">
            GameConfig.newBuilder(GameType.TZFE, Language.WORLDWIDE, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withHouseAds(Language.AMERICAN)
                    .withLanguages(Language.supportedLanguages())
                    .withFontNames(Language.FONT_KEYS)
                    .build(),
            GameConfig.newBuilder(GameType.TZFE, Language.WORLDWIDE, Store.IOS, DEFAULT, "YOUR_APP_ID")
                    .withKey("2048")
                    .withHouseAds(Language.AMERICAN)
                    .withLanguages(Language.supportedLanguages())
                    .withFontNames(Language.FONT_KEYS)
                    .withFontNames("firebaseTzfeIOS")
                    .build(),
            // </editor-fold>

            // <editor-fold desc="Solitaire">
            GameConfig.newBuilder(GameType.SOLITAIRE, Language.KOREAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().usesLegacyLayout().build(),
            GameConfig.newBuilder(GameType.SOLITAIRE, Language.RUSSIAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().usesLegacyLayout().build(),
            GameConfig.newBuilder(GameType.SOLITAIRE, Language.GERMAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().usesLegacyLayout().build(),
            GameConfig.newBuilder(GameType.SOLITAIRE, Language.FRENCH, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().usesLegacyLayout().build(),
            GameConfig.newBuilder(GameType.SOLITAIRE, Language.DUTCH, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().usesLegacyLayout().build(),
            GameConfig.newBuilder(GameType.SOLITAIRE, Language.SPANISH, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withKey("mx.solitario")
                    .withOwnLanguage().build(),
            GameConfig.newBuilder(GameType.SOLITAIRE, Language.VIETNAMESE, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().usesLegacyLayout().build(),
            GameConfig.newBuilder(GameType.SOLITAIRE, Language.JAPANESE, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().usesLegacyLayout().build(),
            GameConfig.newBuilder(GameType.SOLITAIRE, Language.ITALIAN, Store.GOOGLE, DEFAULT, "YOUR_APP_ID")
                    .withOwnLanguage().usesLegacyLayout().build()
            // </editor-fold>
    );

    /**
     * Scans configs from the start and tests the game type, language and store of each entry, so a
     * lookup costs at most one pass over the list. For example, (CHECKERS, SPANISH) matches two
     * entries but returns the Store.GOOGLE one, because the Store.AMAZON entry fails the store
     * test. (TZFE, WORLDWIDE) returns the Store.GOOGLE 2048 entry, never the Store.IOS one.
     * (CHESS, WORLDWIDE) returns null, because the only worldwide Chess entry is for Store.AMAZON,
     * and (CHESS, KOREAN) returns null because no Chess entry has that language.
     */
    static public GameConfig findConfig(GameType gameType, Language language) {
        // Only Google store configs are looked up.
        for (GameConfig gameConfig : configs) {
            // All three tests use ==, which works here because Language is an enum and Store has a
            // private constructor with one static instance per store. A GameType can also be made
            // through the public GameTypeBuilder, but only the identical GameType constant
            // matches, not a separately built one with the same name and key. Null arguments never
            // match, since every entry has a non-null game type and language, so they lead to the
            // null result.
            if (gameConfig.gameType == gameType && gameConfig.language == language &&
                    gameConfig.store == Store.GOOGLE) {
                // The first match wins and is the shared list element, so callers receive the same
                // GameConfig instance each time. If two entries shared game type, language and
                // Store.GOOGLE, the later one could never be returned. In this list, the only
                // repeated game-and-language pairs, SPANISH Checkers and WORLDWIDE 2048, differ in
                // store.
                return gameConfig;
            }
        }
        // Callers get null rather than an exception for any pair with no Store.GOOGLE entry, so
        // the result must be checked before use. This covers every language a game doesn't list,
        // such as (SOLITAIRE, AMERICAN), and WORLDWIDE for every game except TZFE.
        return null;
    }
}
