/*
 * Dagger factory whose get() returns Locale.GERMAN on every call; the stored module has no effect
 * on the result.
 */
package com.rensalix.locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class LocaleProvider implements Factory<Locale> {

  private final LocaleModule module;
  
  @Override
  public final Locale get() {
    // This check cannot fail for the constant.
    return Preconditions.checkNotNull(Locale.GERMAN, "Cannot return null from a non-@Nullable @Provides method");
  }


  //--------------------//
  //----CONSTRUCTION----//
  //--------------------//
  
  public LocaleProvider(LocaleModule module) {
    this.module = module;
  }
  
}
