package com.rensalix.leaderboard;

/**
 * One leaderboard: its id at the games service, the key of its local best and its score order.
 */
public final class LeaderboardConfig {
    public final String id;
    public final String key;
    /**
     * Holds a ScoreOrder code. parse always sets ScoreOrder.MAXIMUM.
     */
    public final int order;

    /**
     * Values are stored as given, with no null check on either string.
     */
    public LeaderboardConfig(final String id, final String key, final int order) {
        this.id = id;
        this.key = key;
        this.order = order;
    }

    /**
     * A leaderboard known by its service id alone: the id is also the local key, and the higher
     * score is the better.
     */
    public static LeaderboardConfig parse(final String id) {
        return new LeaderboardConfig(id, id, ScoreOrder.MAXIMUM);
    }
}
