/*
 * Drives the AI controller and time checks around each turn. It reaches the AI controller and the
 * clock through Lazy holders, so they are resolved only when a method runs. SessionPresenter,
 * GameEventHandler and GameController call into it: prepareTurn sets the AI difficulty,
 * checkTimeLimits and handleTimeLimit read the session's clock and settings, finishTurn resets the
 * AI and stopAiController halts it.
 */
package com.rensalix.session;

import com.rensalix.ai3.AiController;
import com.rensalix.boardview.SideInfo;
import com.rensalix.clock.TimeControl;
import com.rensalix.player2.Player;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.util.lazy.Lazy;

public final class GameCoordinator<MOVE extends PieceMove> {

    /**
     * Package-private, as are sessionHolder, aiControllerLazy and difficultyConfigurator, because
     * SessionPresenter and GameEventHandler use them directly.
     */
    final PlayerFactory<MOVE> playerFactory;
    final SessionHolder sessionHolder;
    private final SideInfo sideInfo;
    private final Lazy<TimeControl> timeControlLazy;
    final Lazy<AiController> aiControllerLazy;
    final AIDifficultyRenderingConfigurator difficultyConfigurator;

    public GameCoordinator(
            PlayerFactory<MOVE> playerFactory, SessionHolder sessionHolder, SideInfo sideInfo,
            Lazy<TimeControl> timeControlLazy, Lazy<AiController> aiControllerLazy,
            AIDifficultyRenderingConfigurator difficultyConfigurator) {
        this.playerFactory = playerFactory;
        this.sessionHolder = sessionHolder;
        this.sideInfo = sideInfo;
        this.timeControlLazy = timeControlLazy;
        this.aiControllerLazy = aiControllerLazy;
        this.difficultyConfigurator = difficultyConfigurator;
    }

    final void prepareTurn() {
        // Resolves the AI controller first; the difficulty applied at the end is the one
        // configured for GameSide.SECOND.
        AiController aiController = aiControllerLazy.getValue();
        playerFactory.getFirstPlayerLabel();
        playerFactory.getAiDifficulty(GameSide.FIRST);
        playerFactory.getBestScore(GameSide.FIRST);
        playerFactory.getSecondPlayerLabel();
        AIDifficulty opponentAiDifficulty = playerFactory.getAiDifficulty(GameSide.SECOND);
        playerFactory.getBestScore(GameSide.SECOND);
        aiController.setDifficulty(opponentAiDifficulty);
    }

    final void handleTimeLimit() {
        GameSession sess = sessionHolder.getSession();
        aiControllerLazy.getValue();
        sideInfo.getSide();
        sideInfo.isEnabled();
        sess.settings.isNoTimeLimit();
    }

    final void checkTimeLimits() {
        GameSession sess = sessionHolder.getSession();
        aiControllerLazy.getValue();
        sess.settings.isNoTimeLimit();
        // Resolves the clock through the Lazy on every call rather than caching it in a field.
        timeControlLazy.getValue().getTimeLeftSec(GameSide.FIRST);
        timeControlLazy.getValue().getTimeLeftSec(GameSide.SECOND);
    }

    final void finishTurn() {
        AiController aiController = aiControllerLazy.getValue();
        aiController.reset();
    }

    /**
     * Stops the AI controller once the game is over; the score bar then marks a new best score.
     */
    final void stopAiController(GameContext context, Player outcome) {
        aiControllerLazy.getValue().stop();
    }
}
