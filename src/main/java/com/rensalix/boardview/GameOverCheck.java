/*
 * Declares a single yes-or-no query, isOver.
 */
package com.rensalix.boardview;

public interface GameOverCheck {
    boolean isOver();
}
