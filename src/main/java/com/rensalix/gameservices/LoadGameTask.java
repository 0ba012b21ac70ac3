/*
 * Builds a GameMessage from the helper's current match and passes it to the helper's lazily
 * resolved message callback, together with the autoStart flag given at creation. Player identities
 * come from TurnBasedMatchHelper.toPlayer: once for the participant picked at the top of run(),
 * and once for each list entry through ParticipantMapper. currentMatch must be non-null when this
 * runs, since every value is read from it.
 */
package com.rensalix.gameservices;

import com.google.android.gms.games.b_2;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.rensalix.player.GameMessage;
import com.rensalix.player.MessageCallback;
import com.rensalix.player.PlayerIdentity;

final class LoadGameTask implements Runnable {

    private final TurnBasedMatchHelper controller;
    private final boolean autoStart;

    private LoadGameTask(TurnBasedMatchHelper controller, boolean autoStart) {
        this.controller = controller;
        this.autoStart = autoStart;
    }

    public static Runnable create(TurnBasedMatchHelper controller, boolean autoStart) {
        return new LoadGameTask(controller, autoStart);
    }

    @Override
    public void run() {
        MessageCallback callback = controller.listener.getValue();
        TurnBasedMatch match = controller.currentMatch;
        Participant selfParticipant = match.a_(match.a(b_2.o.a(controller.gameHelper.getApiClient())));

        // Every participant of the match, mapped to a player identity
        com.google.common.collect.ImmutableList players = com.google.common.collect.ImmutableList.copyOf(
                com.google.common.collect.FluentIterable.from(controller.currentMatch.i()).transform(new ParticipantMapper(controller)).toList());
        String gameId = match.c();
        byte[] data = match.n();
        PlayerIdentity player = TurnBasedMatchHelper.toPlayer(selfParticipant);
        int lastAdvance = match.u();
        // Variant 2 is asked for auto-matched games (startOnlineMatch), which are the ranked
        // ones; invited games are not.
        boolean ranked = controller.currentMatch.j() == 2;
        // checkNotNull throws a NullPointerException naming gameId before the message is built,
        // instead of passing a null id on.
        callback.onMessageHandled(new GameMessage(com.google.common.base.Preconditions.checkNotNull(gameId, "gameId"), player, players, data, lastAdvance, ranked), autoStart);
    }
}
