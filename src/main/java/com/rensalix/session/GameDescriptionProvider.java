/*
 * Builds the short game label returned by describe. The label is a difficulty or player-count text
 * chosen from the player mode and the session's settings type, followed by the current score in
 * parentheses.
 */
package com.rensalix.session;

import com.rensalix.PlayerMode;
import com.rensalix.boardview.ScoreSource;
import com.rensalix.handler.Handler;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.tile.Coordinate;

public final class GameDescriptionProvider<COORD extends Coordinate> implements DescriptionProvider {

    private final Handler handler;
    private final SessionHolder session;
    private final ScoreSource<COORD> scoreSource;
    private final PlayerMode gameMode;
    private final AIDifficultyRenderingConfigurator difficultyConfigurator;

    public GameDescriptionProvider(
            Handler handler, SessionHolder session, ScoreSource<COORD> scoreSource,
            PlayerMode gameMode, AIDifficultyRenderingConfigurator difficultyConfigurator) {
        this.handler = handler;
        this.session = session;
        this.scoreSource = scoreSource;
        this.gameMode = gameMode;
        this.difficultyConfigurator = difficultyConfigurator;
    }

    @Override public final String describe() {
        GameSession sess = session.getSession();
        StringBuilder desc = new StringBuilder();
        // ONE_PLAYER mode always uses the difficulty's star text, ignoring the configurator and
        // the settings type.
        if (gameMode == PlayerMode.ONE_PLAYER) {
            desc.append(sess.settings.getDifficulty().getStarDescription());
        } else if (gameMode == PlayerMode.TWO_PLAYER) {
            if (sess.settings.getType() == GameSettingsType.ONE_PLAYER) {
                AIDifficulty difficulty = sess.settings.getDifficulty();
                String name;
                // Only the default configurator is bypassed in favour of the star text; any other
                // configurator supplies its own wording.
                if (difficultyConfigurator instanceof DefaultAIDifficultyRenderingConfigurator) {
                    name = difficulty.getStarDescription();
                } else {
                    name = difficultyConfigurator.getDescription(difficulty);
                }
                desc.append(name);
            } else if (sess.settings.getType() == GameSettingsType.TWO_PLAYER) {
                desc.append("2 Players");
            }
        }
        // Appended in every case, so a mode or settings type matched by no branch, such as NETWORK
        // settings in TWO_PLAYER mode, yields just " (score)". With two-player settings and score
        // 12 the result is "2 Players (12)".
        desc.append(" (").append(scoreSource.getScore()).append(")");
        return desc.toString();
    }
}
