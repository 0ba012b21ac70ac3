/*
 * Outcomes a GameEndNotice can list: win, loss or tie.
 */
package com.rensalix.player;

public enum GameResult {
    WIN, LOSS, TIE
}
