/*
 * Callback told whether handling a given GameMessage succeeded.
 */
package com.rensalix.player;

public interface MessageCallback {

    void onMessageHandled(GameMessage message, boolean success);
}
