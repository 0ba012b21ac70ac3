/*
 * Lists the two player modes: one player and two players.
 */
package com.rensalix;

public enum PlayerMode
{
    ONE_PLAYER, TWO_PLAYER
}
