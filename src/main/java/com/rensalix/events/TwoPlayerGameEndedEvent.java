/*
 * Game event of type TWO_PLAYER_GAME_ENDED carrying the settings of the finished game and a Player
 * as its result. Unlike the other events shown, the class is not final and can be subclassed.
 */
package com.rensalix.events;

import com.rensalix.player2.Player;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

public class TwoPlayerGameEndedEvent implements GameEvent {

    public final TwoPlayerBoardGameSettings settings;
    public final Player result;

    public TwoPlayerGameEndedEvent(TwoPlayerBoardGameSettings settings, Player result) {
        this.settings = settings;
        this.result = result;
    }

    @Override
    public EventType getType() {
        return EventType.TWO_PLAYER_GAME_ENDED;
    }
}
