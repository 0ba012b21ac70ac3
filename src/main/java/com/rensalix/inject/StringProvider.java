/*
 * Dagger factory binding a String to the result of provideString, recomputed on each get and
 * rejected with NullPointerException when null.
 */
package com.rensalix.inject;

public final class StringProvider implements dagger.internal.Factory<String> {
  private final AppProviders module;

  public StringProvider(AppProviders module) {
    this.module = module;
  }

  @Override
  public String get() {
    return dagger.internal.Preconditions.checkNotNull(
        AppProviders.provideString(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
