/*
 * Declares a readiness flag and an int score, typed by coordinate.
 */
package com.rensalix.boardview;

import com.rensalix.serializable.tile.Coordinate;

public interface ScoreSource<COORD extends Coordinate> {
    boolean isReady();

    int getScore();
}
