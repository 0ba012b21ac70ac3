/*
 * Hands out one shared factory whose get builds a new IdentityTranslator on every call.
 */
package com.rensalix.i18n;

import dagger.internal.Factory;

public final class IdentityTranslatorFactory implements Factory {
  private final static IdentityTranslatorFactory instance = new IdentityTranslatorFactory();

  @Override
  public final Object get() {
    return new IdentityTranslator();
  }

  public static Factory<IdentityTranslator> provider() {
    return instance;
  }
}
