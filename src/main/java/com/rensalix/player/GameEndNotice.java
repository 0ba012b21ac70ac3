/*
 * Value carrying a game message and a list of GameResult outcomes; NetworkListener.onGameEnd
 * receives it.
 */
package com.rensalix.player;

import java.util.List;

public final class GameEndNotice {
    public final GameMessage message;
    public final List<GameResult> outcomes;

    public GameEndNotice(final GameMessage message, final List<GameResult> outcomes) {
        this.message = message;
        this.outcomes = outcomes;
    }
}
