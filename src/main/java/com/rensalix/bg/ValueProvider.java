/*
 * Supplies one int; MenuWidgets keeps an instance as its dimensions.
 */
package com.rensalix.bg;

public interface ValueProvider {
	int getValue();
}
