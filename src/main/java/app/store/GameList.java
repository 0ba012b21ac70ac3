/*
 * Defines a fixed catalog of game store entries, built once when the class loads, and small
 * immutable value types around it. Most entries take their package name from a GameRegistry lookup
 * by game type and language, and derive their image file name from that package. The last eight
 * carry a package string given directly. Static accessors return the shared entries, a GameList
 * instance pairs a locale and an enabled flag with one entry, and GameConfig bundles a locale, an
 * installed-app checker and a logger.
 */
package app.store;

import com.rensalix.catalog.GameRegistry;
import com.rensalix.catalog.GameType;
import com.rensalix.catalog.Language;
import com.rensalix.catalog.Publisher;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;

import java.util.Locale;

/**
 * Instances are immutable pairings of a locale, an enabled flag and one catalog entry; the static
 * part of the class is the catalog itself.
 */
public final class GameList {

    /**
     * Static fields are built in textual order when the class initializes, and each
     * createLocalized call looks its package up in GameRegistry, so every type and language pair
     * listed here needs a registry config. If a lookup returns null, packageNameOf throws
     * NullPointerException, class initialization fails, and every later use of GameList fails with
     * it.
     */
    private static final GameEntry solitaireItalian = GameEntry.createLocalized("Solitario", GameType.SOLITAIRE, Language.ITALIAN, 10);
    private static final GameEntry sudokuQ = GameEntry.createLocalized("Sudoku Q", GameType.SUDOKU, Language.ITALIAN, 10);
    private static final GameEntry colorLinesItalian = GameEntry.createLocalized("Palline Colorate (Color Lines)", GameType.LINES, Language.ITALIAN, 8);
    private static final GameEntry draughtsItalian = GameEntry.createLocalized("Dama Italiana", GameType.CHECKERS, Language.ITALIAN, 8);
    private static final GameEntry fourInRowItalian = GameEntry.createLocalized("Forza 4", GameType.CONNECT_FOUR, Language.ITALIAN, 4);
    private static final GameEntry chessItalian = GameEntry.createLocalized("Scacchi", GameType.CHESS, Language.ITALIAN, 4);
    /**
     * The only entry with the WORLDWIDE language; defaultGame returns it.
     */
    private static final GameEntry game2048Worldwide = GameEntry.createLocalized("2048 Q", GameType.TZFE, Language.WORLDWIDE, 8);
    private static final GameEntry lines98Vietnamese = GameEntry.createLocalized("Lines 98", GameType.LINES, Language.VIETNAMESE, 10);
    private static final GameEntry gomokuVietnamese = GameEntry.createLocalized("Cờ Carô", GameType.GOMOKU, Language.VIETNAMESE, 8);
    private static final GameEntry chessVietnamese = GameEntry.createLocalized("Cờ Vua", GameType.CHESS, Language.VIETNAMESE, 4);
    private static final GameEntry xiangqiVietnamese = GameEntry.createLocalized("Cờ Tướng", GameType.XIANGQI, Language.VIETNAMESE, 6);
    private static final GameEntry sudokuVietnamese = GameEntry.createLocalized("Sudoku", GameType.SUDOKU, Language.VIETNAMESE, 4);
    private static final GameEntry solitaireVietnamese = GameEntry.createLocalized("Xếp Bài Solitaire", GameType.SOLITAIRE, Language.VIETNAMESE, 10);
    private static final GameEntry draughtsRussian = GameEntry.createLocalized("шашки", GameType.CHECKERS, Language.RUSSIAN, 6);
    private static final GameEntry chessRussian = GameEntry.createLocalized("Шахматы", GameType.CHESS, Language.RUSSIAN, 8);
    private static final GameEntry minesweeperRussian = GameEntry.createLocalized("Сапёр", GameType.MINESWEEPER, Language.RUSSIAN, 8);
    private static final GameEntry lines98Russian = GameEntry.createLocalized("Линии 98 (Color Lines)", GameType.LINES, Language.RUSSIAN, 10);
    private static final GameEntry solitaireRussian = GameEntry.createLocalized("Косынка", GameType.SOLITAIRE, Language.RUSSIAN, 10);
    private static final GameEntry sudokuRussian = GameEntry.createLocalized("Судоку", GameType.SUDOKU, Language.RUSSIAN, 8);
    private static final GameEntry chessIndonesian = GameEntry.createLocalized("Catur", GameType.CHESS, Language.INDONESIAN, 8);
    private static final GameEntry draughtsFrench = GameEntry.createLocalized("Dames", GameType.CHECKERS, Language.FRENCH, 6);
    private static final GameEntry chessFrench = GameEntry.createLocalized("Échecs", GameType.CHESS, Language.FRENCH, 4);
    private static final GameEntry connectFourFrench = GameEntry.createLocalized("Puissance 4", GameType.CONNECT_FOUR, Language.FRENCH, 8);
    private static final GameEntry sudokuFrench = GameEntry.createLocalized("Sudoku", GameType.SUDOKU, Language.FRENCH, 8);
    private static final GameEntry solitaireFrench = GameEntry.createLocalized("Solitaire", GameType.SOLITAIRE, Language.FRENCH, 10);
    private static final GameEntry draughtsGerman = GameEntry.createLocalized("Dame", GameType.CHECKERS, Language.GERMAN, 6);
    private static final GameEntry chessGerman = GameEntry.createLocalized("Schach", GameType.CHESS, Language.GERMAN, 6);
    private static final GameEntry fourInRowGerman = GameEntry.createLocalized("Vier Gewinnt", GameType.CONNECT_FOUR, Language.GERMAN, 8);
    private static final GameEntry sudokuGerman = GameEntry.createLocalized("Sudoku", GameType.SUDOKU, Language.GERMAN, 8);
    private static final GameEntry minesweeperGerman = GameEntry.createLocalized("Minesweeper", GameType.MINESWEEPER, Language.GERMAN, 6);
    private static final GameEntry lines98German = GameEntry.createLocalized("Linien 98", GameType.LINES, Language.GERMAN, 10);
    private static final GameEntry solitaireGerman = GameEntry.createLocalized("Solitär", GameType.SOLITAIRE, Language.GERMAN, 10);
    private static final GameEntry draughtsSpanish = GameEntry.createLocalized("Damas", GameType.CHECKERS, Language.SPANISH, 6);
    private static final GameEntry chessSpanish = GameEntry.createLocalized("Ajedrez", GameType.CHESS, Language.SPANISH, 6);
    private static final GameEntry connectFourSpanish = GameEntry.createLocalized("Conecta 4", GameType.CONNECT_FOUR, Language.SPANISH, 8);
    private static final GameEntry sudokuSpanish = GameEntry.createLocalized("Sudoku", GameType.SUDOKU, Language.SPANISH, 8);
    private static final GameEntry minesweeperSpanish = GameEntry.createLocalized("Buscaminas", GameType.MINESWEEPER, Language.SPANISH, 6);
    private static final GameEntry solitaireSpanish = GameEntry.createLocalized("Solitario", GameType.SOLITAIRE, Language.SPANISH, 8);
    private static final GameEntry minesweeperKorean = GameEntry.createLocalized("지뢰 찾기", GameType.MINESWEEPER, Language.KOREAN, 8);
    private static final GameEntry gomokuKorean = GameEntry.createLocalized("오목", GameType.GOMOKU, Language.KOREAN, 10);
    private static final GameEntry sudokuKorean = GameEntry.createLocalized("스도쿠", GameType.SUDOKU, Language.KOREAN, 10);
    private static final GameEntry solitaireKorean = GameEntry.createLocalized("카드놀이", GameType.SOLITAIRE, Language.KOREAN, 10);
    private static final GameEntry checkersAmerican = GameEntry.createLocalized("Checkers", GameType.CHECKERS, Language.AMERICAN, 2);
    private static final GameEntry chessAmerican = GameEntry.createLocalized("Chess", GameType.CHESS, Language.AMERICAN, 6);
    private static final GameEntry colorLinesAmerican = GameEntry.createLocalized("Color Lines", GameType.LINES, Language.AMERICAN, 8);
    private static final GameEntry sudokuAmerican = GameEntry.createLocalized("Sudoku", GameType.SUDOKU, Language.AMERICAN, 8);
    private static final GameEntry reversiAmerican = GameEntry.createLocalized("Reversi", GameType.REVERSI, Language.AMERICAN, 4);
    /**
     * Titles written as Unicode escapes compile to the same string as the literal characters
     * would.
     */
    private static final GameEntry draughtsThai = GameEntry.createLocalized("\u0e2b\u0e21\u0e32\u0e01\u0e2e\u0e2d\u0e2a\u0e48", GameType.CHECKERS, Language.THAI, 8);
    private static final GameEntry othelloThai = GameEntry.createLocalized("\u0e42\u0e2d\u0e40\u0e17\u0e25\u0e42\u0e25\u0e48", GameType.REVERSI, Language.THAI, 8);
    private static final GameEntry chessJapanese = GameEntry.createLocalized("チェス", GameType.CHESS, Language.JAPANESE, 6);
    private static final GameEntry othelloJapanese = GameEntry.createLocalized("オセロ", GameType.REVERSI, Language.JAPANESE, 14);
    private static final GameEntry solitaireJapanese = GameEntry.createLocalized("ソリティア", GameType.SOLITAIRE, Language.JAPANESE, 12);
    private static final GameEntry gomokuJapanese = GameEntry.createLocalized("五目並べ", GameType.GOMOKU, Language.JAPANESE, 12);
    private static final GameEntry sudokuJapanese = GameEntry.createLocalized("数独", GameType.SUDOKU, Language.JAPANESE, 10);
    private static final GameEntry chessDutch = GameEntry.createLocalized("Schaken", GameType.CHESS, Language.DUTCH, 8);
    private static final GameEntry draughtsDutch = GameEntry.createLocalized("Dammen", GameType.CHECKERS, Language.DUTCH, 8);
    private static final GameEntry sudokuDutch = GameEntry.createLocalized("Sudoku", GameType.SUDOKU, Language.DUTCH, 8);
    private static final GameEntry solitaireDutch = GameEntry.createLocalized("Patiencespel (Solitaire)", GameType.SOLITAIRE, Language.DUTCH, 10);
    /**
     * These entries skip the registry: the given string is stored as packageName unchanged, the
     * image name comes from gameType.key, and vmFlavor is non-empty.
     */
    private static final GameEntry colorLinesAlt = GameEntry.createWithPackage("Color Lines", GameType.LINES, "1128209648", 10);
    private static final GameEntry game2048Alt = GameEntry.createWithPackage("2048", GameType.TZFE, "1352831848", 8);
    private static final GameEntry minesweeperAlt = GameEntry.createWithPackage("Minesweeper", GameType.MINESWEEPER, "1101590054", 8);
    private static final GameEntry connectFourAlt = GameEntry.createWithPackage("Connect 4", GameType.CONNECT_FOUR, "1097338042", 6);
    private static final GameEntry chessAlt = GameEntry.createWithPackage("Chess", GameType.CHESS, "1092887433", 4);
    private static final GameEntry reversiAlt = GameEntry.createWithPackage("Reversi", GameType.REVERSI, "1095073033", 4);
    private static final GameEntry gomokuAlt = GameEntry.createWithPackage("Gomoku", GameType.GOMOKU, "1084632258", 2);
    private static final GameEntry chineseChessAlt = GameEntry.createWithPackage("Chinese Chess", GameType.XIANGQI, "1090706558", 2);
    /**
     * Public final fields, set once by the three-argument constructor.
     */
    public final boolean enabled;
    public final Locale locale;
    public final GameEntry game;

    /**
     * The byte argument is ignored; this overload only forwards to the three-argument constructor.
     */
    public GameList(Locale locale, boolean enabled, GameEntry game, byte unused) {
        this(locale, enabled, game);
    }

    /**
     * Returns the shared static instance, not a copy, so every caller gets the same object.
     */
    public static GameEntry defaultGame() {
        return game2048Worldwide;
    }

    // Builds the app package name: "com." + publisher prefix + "." + per-app suffix
    private static String packageNameOf(GameType gameType, Language language) {
        // Throws NullPointerException if the registry has no config for the pair. Type and
        // language for the suffix are read from the returned config, not the arguments. The result
        // is "com.", then "vm" for the VM publisher or the other fixed prefix, then ".", then the
        // suffix. The suffix is info.key when present. Otherwise, with legacyLayout it is
        // countryCode, ".", and the lowercased type name; without it, it is the lowercased type
        // name followed by countryCode. Example with a countryCode "de" and type name "Chess":
        // legacy gives "de.chess", otherwise "chessde".
        com.rensalix.catalog.GameConfig info = GameRegistry.findConfig(gameType, language);
        // A key from the registry replaces the whole suffix after "com.<publisher>.".
        return new StringBuilder("com.").append(info.publisher == Publisher.VM ? "vm" : "rensalix").append(".")
                .append(info.key != null ? info.key : info.legacyLayout ? info.language.countryCode + "." + info.gameType.name.toLowerCase() : info.gameType.name.toLowerCase() + info.language.countryCode)
                .toString();
    }

    /**
     * Like the other German accessors below, this hands out the shared static entry. All GameEntry
     * fields are final, so sharing cannot let one caller change what another sees.
     */
    public static GameEntry germanChess() {
        return chessGerman;
    }

    public static GameEntry germanDraughts() {
        return draughtsGerman;
    }

    public static GameEntry germanFourInRow() {
        return fourInRowGerman;
    }

    public static GameEntry germanSudoku() {
        return sudokuGerman;
    }

    public static GameEntry germanMinesweeper() {
        return minesweeperGerman;
    }

    public static GameEntry germanLines98() {
        return lines98German;
    }

    public static GameEntry germanSolitaire() {
        return solitaireGerman;
    }

    /**
     * Stores the arguments as given, with no null checks.
     */
    public GameList(Locale locale, boolean enabled, GameEntry game) {
        this.enabled = enabled;
        this.locale = locale;
        this.game = game;
    }

    /**
     * Groups the locale and installed-app checker with a logger; every field is final and set in
     * the constructor.
     */
    public static final class GameConfig {
        public final Logger logger;
        public final Locale locale;

        public final InstalledAppChecker installedAppChecker;

        public GameConfig(Locale locale, InstalledAppChecker installedAppChecker, LoggerFactory loggerFactory) {
            this.locale = locale;
            this.installedAppChecker = installedAppChecker;
            // The logger is requested for GameConfig's own class, not the caller's; a null
            // loggerFactory makes this constructor throw NullPointerException.
            this.logger = loggerFactory.getLogger(this.getClass());
        }
    }

    /**
     * One catalog entry. The constructor is private, so the two static factories below are the
     * only way to build one, and all fields are final.
     */
    public static final class GameEntry {
        public final String title;
        public final String imageName;
        public final String packageName;
        /**
         * Copied unchanged from the factory argument.
         */
        public final int size;
        /**
         * Empty for registry-built entries, and "vm" plus the lowercased type name for entries
         * built from a package string.
         */
        private final String vmFlavor;

        /**
         * Example: a package "com.x.chessde" gives imageName "com_x_chessde.png". Every dot, not
         * only the first, becomes an underscore, since String.replace swaps all matches.
         */
        static GameEntry createLocalized(String title, GameType gameType, Language language, int size) {
            String pkg = GameList.packageNameOf(gameType, language);
            String imageName = pkg.replace(".", "_");
            return new GameEntry(title, imageName + ".png", pkg, size, "");
        }

        /**
         * Unlike createLocalized, suffix becomes the whole packageName and the type name sets
         * vmFlavor: a type named "Chess" would give "vmchess".
         */
        public static GameEntry createWithPackage(String title, GameType gameType, String suffix, int size) {
            return new GameEntry(title, gameType.key + ".png", suffix, size, "vm" + gameType.name.toLowerCase());
        }

        /**
         * Assigns the fields without validation; callers supply every value.
         */
        private GameEntry(String title, String imageName, String packageName, int size, String vmFlavor) {
            this.title = title;
            this.imageName = imageName;
            this.packageName = packageName;
            this.size = size;
            this.vmFlavor = vmFlavor;
        }
    }
}
