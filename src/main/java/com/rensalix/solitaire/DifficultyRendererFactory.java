/*
 * Hands out one shared factory instance, whose get() builds a fresh DifficultyRenderer on every
 * call.
 */
package com.rensalix.solitaire;

import dagger.internal.Factory;

public final class DifficultyRendererFactory implements Factory {
  private static final DifficultyRendererFactory INSTANCE = new DifficultyRendererFactory();
  
  @Override
  public final Object get() {return new DifficultyRenderer();}

  public static Factory<DifficultyRenderer> getInstance() {return INSTANCE;}
}
