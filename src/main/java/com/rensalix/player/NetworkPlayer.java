/*
 * A player for which turn starts and game end are forwarded to a NetworkListener, while cancelling
 * a turn does nothing. On startTurn it takes the online match message from the current session,
 * replaces its signature with the encoder's data and passes the result on. When the session has no
 * online match, nothing is sent. onGameFinished hands the rules source's notice to onGameEnd.
 */
package com.rensalix.player;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.boardview.BytesSource;
import com.rensalix.boardview.RulesSource;
import com.rensalix.session2.GameSession;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.session.SessionHolder;

@AutoFactory
public final class NetworkPlayer extends Player {
    private final Logger logger;
    private final NetworkListener networkListener;
    private final BytesSource moveEncoder;
    private final SessionHolder matchState;
    private final RulesSource gameStatusReporter;

    public NetworkPlayer(
            @Provided final LoggerFactory loggerFactory,
            @Provided final NetworkListener networkListener,
            @Provided final BytesSource moveEncoder,
            @Provided final SessionHolder matchState,
            @Provided final RulesSource gameStatusReporter,
            final GameSide side,
            final String gameId
    ) {
        super(side, gameId);
        this.logger = loggerFactory.getLogger(getClass());
        this.moveEncoder = moveEncoder;
        this.networkListener = networkListener;
        this.matchState = matchState;
        this.gameStatusReporter = gameStatusReporter;
    }

    @Override
    public void startTurn(final String turnId, final GameSession<?, ?, ?> state, final TimeProfile profile) {
        logger.log("Network player to move.");
        // The match message is read from the session on every turn start, so it reflects the
        // current session.
        final GameMessage template = matchState.getSession().onlineMatch;
        if (template != null) {
            // The encoder's data is fetched anew for each turn and placed on a copy of the
            // message.
            networkListener.onMessage(template.withSignature(moveEncoder.getData()));
        }
    }

    @Override
    public void onGameFinished() {
        logger.log("Network player update game finished status.");
        networkListener.onGameEnd(gameStatusReporter.getRules());
    }

    @Override
    public void cancelTurn() {
    }
}
