package com.rensalix.flow;

import com.rensalix.leaderboard.GameMode;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/**
 * The navigation contract of the board screen. Menu screens, their buttons and the game's own
 * views call it to move between screens and to start, restart, save or load games.
 */
public interface GameScreen {

    /**
     * Returns to the board, popping every screen above it.
     */
    void showBoard();

    /**
     * Opens the game menu from the board.
     */
    void showMenu();

    void showOnlineMenu();

    void quickMatch();

    /**
     * Shows the board of one mode; showAllLeaderboards takes no mode.
     */
    void showLeaderboard(GameMode mode);

    /**
     * Opens the one-player setup, filled from the stored one-player settings.
     */
    void showOnePlayerSetup();

    /**
     * Counterpart of showOnePlayerSetup for two-player games.
     */
    void showTwoPlayerSetup();

    /**
     * Switches the sound on or off.
     */
    void toggleVolume();

    /**
     * Pops the screen on top.
     */
    void goBack();

    /**
     * Takes back the last moves of the player.
     */
    void undo();

    /**
     * Starts a new game with the given settings.
     */
    void startWithSettings(TwoPlayerBoardGameSettings settings);

    /**
     * Starts a new game with the stored settings.
     */
    void startDefaultGame();

    /**
     * Starts the stored game afresh.
     */
    void restartGame();

    /**
     * saveGame and loadGame take no slot or name; the implementation decides where the game goes.
     */
    void saveGame();

    void loadGame();

    void showNewGameMenu();

    void playOnline();

    void showMatchInvitations();

    void surrender();

    void showAchievements();

    void showAllLeaderboards();

    void showHelp();

    /**
     * Lays the board view out again and shows the current board.
     */
    void refreshView();
}
