package com.rensalix.cards;

import a.a.c_2;

public final class CardImageNamerFactory implements c_2 {

  private static final CardImageNamerFactory INSTANCE = new CardImageNamerFactory();

  @Override
  public final Object get() {
    // A new namer on every call, though it holds no state.
    return new CardImageNamer();
  }

  public static c_2<CardImageNamer> provider() {
    return INSTANCE;
  }
}
