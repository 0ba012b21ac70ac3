/*
 * Interface with no members that serves as the type of Player's tag field.
 */
package com.rensalix.player2;

public interface PlayerTag {
}
