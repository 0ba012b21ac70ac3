package com.rensalix.gameservices;

import com.rensalix.leaderboard.GameMode;

/**
 * The game's services: best scores, leaderboards, online matches and saved games. GamesManager
 * does it through Play Games; GamesServiceController is the offline one for other stores.
 */
public interface GameServices extends ScoreStore {

    void submitScore(GameMode mode, long score);

    long getHighScore(GameMode mode);

    void showLeaderboard(GameMode mode);

    void showAllLeaderboards();

    void showPlayOnline();

    void showOnlineInvitations();

    void startQuickMatch();

    void rematch();

    void saveOrLoad(SaveGameRequest request);

    /** True when saves go to the service; otherwise the game keeps them in its local slots. */
    boolean isSavingSupported();

    void disableAutoSignIn();

    /**
     * Lets any GameServices serve where a ScoreStore is expected: reads become getHighScore and
     * writes become submitScore.
     */
    @Override
    default long get(GameMode mode) {
        return getHighScore(mode);
    }

    @Override
    default void set(GameMode mode, long score) {
        submitScore(mode, score);
    }
}
