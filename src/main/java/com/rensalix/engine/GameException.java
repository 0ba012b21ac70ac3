/*
 * Unchecked exception that carries only a message.
 */
package com.rensalix.engine;

public final class GameException extends RuntimeException {

	public GameException(String message) {

		super(message);
	}
}
