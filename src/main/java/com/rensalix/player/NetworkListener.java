/*
 * Receives the messages NetworkPlayer emits at turn start and at game end.
 */
package com.rensalix.player;

public interface NetworkListener {
    void onMessage(final GameMessage template);

    void onGameEnd(final GameEndNotice notice);
}
