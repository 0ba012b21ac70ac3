/*
 * Marker interface for tile events; it declares no methods.
 */
package com.rensalix.tile.event;

public interface TileEvent {

}
