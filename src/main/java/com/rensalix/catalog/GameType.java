/*
 * Defines the game types as static constants, each made through the private newBuilder and a
 * builder that derives a default key from the name. The constructor copies the builder's fields
 * and builds commonKeys as a fresh list that ends with the key plus "Common". Each constant also
 * records the GameType2 variant that configs start from.
 */
package com.rensalix.catalog;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class GameType {
    GameType(GameTypeBuilder builder) {
        this.name = builder.name;
        this.key = builder.key;
        this.altKey = builder.altKey;
        this.variant = builder.variant;
        this.commonKeys = new ArrayList<>(builder.commonKeys);
        // The builder's commonKeys is the empty ImmutableList for every constant here, so each one
        // gets a single entry, such as connectFourCommon for CONNECT_FOUR and minesweeperCommon
        // for MINESWEEPER.
        this.commonKeys.add(key + "Common");
    }

    public static final GameType CHECKERS = newBuilder("Checkers", GameType2.CHECKERS_INTL).build();

    public static final GameType CONNECT_FOUR =
            newBuilder("ConnectFour", GameType2.CONNECT_FOUR).withKey("connectFour").build();

    public static final GameType CHESS = newBuilder("Chess", GameType2.CHESS).withAltKey("chess").build();

    public static final GameType GOMOKU = newBuilder("Gomoku", GameType2.GOMOKU).build();

    public static final GameType MINESWEEPER = newBuilder("Minesweeper", GameType2.MINESWEEPER).build();

    public static final GameType REVERSI = newBuilder("Reversi", GameType2.REVERSI_8).build();

    public static final GameType SUDOKU = newBuilder("Sudoku", GameType2.SUDOKU).build();

    public static final GameType XIANGQI = newBuilder("Xiangqi", GameType2.XIANGQI).withAltKey("xiangqi").build();

    public static final GameType LINES = newBuilder("Lines", GameType2.LINES).build();

    public static final GameType TZFE = newBuilder("Tzfe", GameType2.TZFE).build();

    public static final GameType SOLITAIRE = newBuilder("Solitaire", GameType2.SOLITAIRE).build();

    public final String name;

    public final String key;

    final String altKey;

    final GameType2 variant;

    final List<String> commonKeys;

    private static GameTypeBuilder newBuilder(String name, GameType2 variant) {
        return new GameTypeBuilder(name, variant);
    }

    public static final class GameTypeBuilder {
        public GameTypeBuilder(String name, GameType2 variant) {
            this.name = name;
            // The default key is the lowercased name: Minesweeper gives minesweeper, while
            // CONNECT_FOUR replaces the default connectfour with connectFour through withKey.
            this.key = name.toLowerCase();
            this.variant = variant;
        }

        final String name;
        String key;
        String altKey;
        List<String> commonKeys = ImmutableList.of();
        final GameType2 variant;

        /**
         * withKey and withAltKey are private, but the enclosing GameType's static initializers can
         * still call them, as they can any private member of a nested class. Outside code can set
         * only the name and variant.
         */
        private GameTypeBuilder withKey(String key) {
            this.key = key;
            return this;
        }

        private GameTypeBuilder withAltKey(String altKey) {
            this.altKey = altKey;
            return this;
        }

        public GameType build() {
            return new GameType(this);
        }
    }
}
