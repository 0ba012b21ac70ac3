/*
 * Factory whose get() builds a new DefaultLanguageProvider on each call; provider() returns one
 * shared static instance.
 */
package com.rensalix.locale;

import dagger.internal.Factory;

public final class LanguageProviderFactory implements Factory<DefaultLanguageProvider> {

  @Override
  public final DefaultLanguageProvider get() {
    return new DefaultLanguageProvider();
  }

  private static final LanguageProviderFactory instance = new LanguageProviderFactory();

  public static Factory<DefaultLanguageProvider> provider() {
    return instance;
  }
}
