/*
 * Marker interface with no methods, used as an injectable handler type.
 */
package com.rensalix.handler;

public interface Handler {
}
