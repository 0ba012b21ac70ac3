/*
 * Injection factory whose shared instance creates a new ShuffledDeckProvider, with its own Random,
 * on each get() call.
 */
package com.rensalix.cards;

import dagger.internal.Factory;

public final class ShuffledDeckProviderFactory implements Factory {

  private static final ShuffledDeckProviderFactory INSTANCE = new ShuffledDeckProviderFactory();

  @Override
  public final Object get() {
    return new ShuffledDeckProvider();
  }

  public static Factory<ShuffledDeckProvider> provider() {
    return INSTANCE;
  }
}
