/*
 * Factory returning a new, empty TileEventImpl on each get(); provider() returns one shared static
 * instance.
 */
package com.rensalix.tile.event;

import dagger.internal.Factory;

public final class TileEventFactory implements Factory<TileEventImpl> {

  @Override
  public final TileEventImpl get() {
    return new TileEventImpl();
  }

  private static final TileEventFactory instance = new TileEventFactory();

  public static Factory<TileEventImpl> provider() {
    return instance;
  }
}
