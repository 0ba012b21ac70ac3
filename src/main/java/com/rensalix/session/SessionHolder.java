/*
 * Keeps the current GameSession, which GameLoader sets directly; getSession and getSettings throw
 * NullPointerException until a game has been launched.
 */
package com.rensalix.session;

import com.rensalix.boardview.SettingsSource;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public final class SessionHolder implements SettingsSource {

    GameSession session;

    public final GameSession getSession() {
        com.google.common.base.Preconditions.checkNotNull(session);
        return session;
    }

    @Override public final TwoPlayerBoardGameSettings getSettings() {
        return getSession().settings;
    }
}
