/*
 * Ties the game clock to the session. It builds the TimeControl, acts as that clock's timeout
 * listener and ticker, and turns clock events into game-ending or time-checking calls on
 * GameEndHandler and GameCoordinator. A new time profile enters through resetTimer or
 * applyTimeProfile. Applying it loads the profile, lets the coordinator check time limits and ends
 * the game if either side is out of time. The game counts as over only when the clock reports a
 * player out of time.
 */
package com.rensalix.session;

import com.rensalix.boardview.GameOverCheck;
import com.rensalix.boardview.ScoreSource;
import com.rensalix.boardview.SideInfo;
import com.rensalix.clock.Poster;
import com.rensalix.clock.Ticker;
import com.rensalix.clock.TimeControl;
import com.rensalix.clock.TimeoutListener;
import com.rensalix.log.LoggerFactory;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;
import com.rensalix.util.lazy.Lazy;

public final class GameController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements GameOverCheck, TimeoutListener, Ticker {
    private final ScoreSource<COORD> scoreSource;
    public final TimeControl clock;
    public final Poster poster;

    private final GameCoordinator<MOVE> coordinator;
    private final GameEndHandler<TYPE, COORD, DIM, MOVE> gameEndHandler;
    public final SideInfo sideInfo;

    public GameController(LoggerFactory loggerFactory, Poster poster, GameCoordinator<MOVE> coordinator,
                          GameEndHandler<TYPE, COORD, DIM, MOVE> gameEndHandler, SideInfo sideInfo, Lazy<TimeControl> clockLazy,
                          ScoreSource<COORD> scoreSource) {
        this.scoreSource = scoreSource;
        // The clock gets this object as both its timeout listener and its ticker, and it reads the
        // side to move from sideInfo.
        this.clock = new TimeControl(loggerFactory, this, this, sideInfo::getSide, this.scoreSource);
        // Hands the new clock to clockLazy so code resolving that Lazy gets this instance; it is
        // published before the remaining fields are assigned.
        clockLazy.publish(this.clock);
        this.poster = poster;
        this.coordinator = coordinator;
        this.gameEndHandler = gameEndHandler;
        this.sideInfo = sideInfo;
    }

    @Override
    public final boolean isOver() {
        return clock.isAnyPlayerOutOfTime();
    }

    public final void resetTimer(TwoPlayerTimeProfile foreignProfile) {
        // Merges the incoming profile, via createMin, with an immutable snapshot of the clock's
        // current profile. The snapshot is taken before loadState overwrites the clock's profile.
        applyTimeProfile(TwoPlayerImmutableTimeProfile.createMin(foreignProfile, TwoPlayerImmutableTimeProfile.create(
                clock.timeProfile)));
    }

    final void applyTimeProfile(TwoPlayerTimeProfile mutableTimeProfile) {
        clock.timeProfile.loadState(mutableTimeProfile);
        coordinator.checkTimeLimits();
        if (clock.isTimeUp(GameSide.FIRST) || clock.isTimeUp(GameSide.SECOND)) {
            gameEndHandler.finishGame();
        }
    }

    @Override
    public final void onTimeout() {
        gameEndHandler.finishGame();
    }

    @Override
    public final void tick() {
        coordinator.checkTimeLimits();
    }
}
