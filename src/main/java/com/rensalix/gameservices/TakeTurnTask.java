/*
 * Sends the message's bytes as a turn of the helper's current match and routes the answer to the
 * helper's onMatchResult. Before sending, it picks which participant moves next from the match's
 * participant id list.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.b_2;
import com.rensalix.player.GameMessage;

import java.util.ArrayList;

final class TakeTurnTask implements Runnable {

    private final TurnBasedMatchHelper controller;
    private final GameMessage message;

    private TakeTurnTask(TurnBasedMatchHelper controller, GameMessage message) {
        this.controller = controller;
        this.message = message;
    }

    public static Runnable create(TurnBasedMatchHelper controller, GameMessage message) {
        return new TakeTurnTask(controller, message);
    }

    @Override
    public void run() {

        com.google.android.gms.games.multiplayer.turnbased.f turnBasedMultiplayer = b_2.l;
        com.google.android.gms.common.api.c_2 client = controller.gameHelper.getApiClient();
        String gameId = controller.currentMatch.c();
        byte[] data = message.signature;

        // The participant after the current player, or the first one if the current player is last
        String pendingParticipantId = null;
        if (controller.currentMatch != null) {
            String myPlayerId = b_2.o.a(controller.gameHelper.getApiClient());
            String myParticipantId = controller.currentMatch.a(myPlayerId);
            ArrayList<String> participantIds = controller.currentMatch.w();

            int desiredIndex = -1;

            // Example: with ids [A, B, C] and the player at B, desiredIndex becomes 2, so C moves
            // next.
            for (int i = 0; i < participantIds.size(); i++) {
                if (participantIds.get(i).equals(myParticipantId)) {
                    desiredIndex = i + 1;
                }
            }

            // When the player is last, desiredIndex equals the list size. Example: with [A, B] and
            // the player at B, the index is 2, which is not below 2, so A is chosen only when u()
            // is at most 0; otherwise the pending id stays null.
            if (desiredIndex < participantIds.size()) {
                pendingParticipantId = participantIds.get(desiredIndex);
            } else if (controller.currentMatch.u() <= 0) {
                pendingParticipantId = participantIds.get(0);
            }
        }

        turnBasedMultiplayer.a(client, gameId, data, pendingParticipantId).a(result -> controller.onMatchResult(result));
    }
}
