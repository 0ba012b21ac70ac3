/*
 * Supplies CardImageNamer for injection; the shared factory from provider() builds a new namer on
 * each get().
 */
package com.rensalix.cards;

import dagger.internal.Factory;

public final class CardImageNamerFactory implements Factory {

  private static final CardImageNamerFactory INSTANCE = new CardImageNamerFactory();

  @Override
  public final Object get() {
    return new CardImageNamer();
  }

  public static Factory<CardImageNamer> provider() {
    return INSTANCE;
  }
}
