/*
 * Dagger factory that binds Highlight to DefaultHighlight and constructs a new one on every get.
 * The null check around the new object cannot fail.
 */
package com.rensalix.solitaire;

import com.rensalix.highlight.DefaultHighlight;
import com.rensalix.highlight.Highlight;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHighlightFactory implements Factory<Highlight> {
  private final SolitaireModule module;

  public ProvideHighlightFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Highlight get() {
    return Preconditions.checkNotNull(new DefaultHighlight(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
