package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for Google Play Games' TurnBasedMatchConfig: what a new match is asked for.
 */
public final class c_2 {
    final int variant;
    final Bundle autoMatchCriteria;
    final ArrayList<String> invitedPlayerIds;

    private c_2(a_2 builder) {
        this.variant = builder.variant;
        this.autoMatchCriteria = builder.autoMatchCriteria;
        this.invitedPlayerIds = new ArrayList<>(builder.invitedPlayerIds);
    }

    /** builder */
    public static a_2 e() {
        return new a_2();
    }

    /** TurnBasedMatchConfig.Builder */
    public static final class a_2 {
        private int variant = -1;
        private Bundle autoMatchCriteria;
        private final ArrayList<String> invitedPlayerIds = new ArrayList<>();

        a_2() {
        }

        /** setVariant */
        public a_2 a(int variant) {
            this.variant = variant;
            return this;
        }

        /** setAutoMatchCriteria */
        public a_2 a(Bundle autoMatchCriteria) {
            this.autoMatchCriteria = autoMatchCriteria;
            return this;
        }

        /** addInvitedPlayers */
        public a_2 a(ArrayList<String> playerIds) {
            invitedPlayerIds.addAll(playerIds);
            return this;
        }

        /** build */
        public c_2 a() {
            return new c_2(this);
        }
    }
}
