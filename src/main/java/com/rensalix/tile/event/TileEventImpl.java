/*
 * Empty TileEvent implementation that has no state or behaviour.
 */
package com.rensalix.tile.event;

public final class TileEventImpl implements TileEvent {

}
