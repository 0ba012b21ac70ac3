package com.rensalix.cards;

import a.a.c_2;

public final class ShuffledDeckProviderFactory implements c_2 {

  private static final ShuffledDeckProviderFactory INSTANCE = new ShuffledDeckProviderFactory();

  @Override
  public final Object get() {
    // Each get builds a new provider.
    return new ShuffledDeckProvider();
  }

  public static c_2<ShuffledDeckProvider> provider() {
    return INSTANCE;
  }
}
