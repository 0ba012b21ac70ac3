/*
 * Class with no members that implements PlayerTag; Player gives a new instance of it to its FIRST
 * and SECOND constants.
 */
package com.rensalix.player2;

public final class PlayerRole implements PlayerTag {
}
