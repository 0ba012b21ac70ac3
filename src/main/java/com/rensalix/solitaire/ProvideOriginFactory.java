/*
 * Dagger factory that constructs a new GridView.Origin on every get. The null check around the new
 * object cannot fail.
 */
package com.rensalix.solitaire;

import com.rensalix.board2.GridView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideOriginFactory implements Factory<GridView.Origin> {
  private final SolitaireModule module;

  public ProvideOriginFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public GridView.Origin get() {
    return Preconditions.checkNotNull(new GridView.Origin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
