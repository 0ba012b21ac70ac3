package com.rensalix.boardscreen;

/**
 * The script source used when no script is played.
 */
public final class DefaultGameState implements ScriptSource {

	/**
	 * Holds no state; any instance stands for the case where no script is played.
	 */
	public DefaultGameState() {
	}
}
