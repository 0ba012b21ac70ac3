/*
 * A single action with no input and no result.
 */
package com.rensalix.flow;

public interface Step {

	void run();
}
