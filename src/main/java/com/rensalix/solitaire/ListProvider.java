/*
 * Dagger factory that returns a new TextLines built over an empty Guava ImmutableList on each get
 * call.
 */
package com.rensalix.solitaire;

import com.rensalix.text.TextLines;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListProvider implements Factory {
  private final SolitaireModule module;

  @Override
  public final Object get() {
    return (TextLines) Preconditions.checkNotNull(new TextLines(com.google.common.collect.ImmutableList.of()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ListProvider(SolitaireModule module) {
    this.module = module;
  }
}
