/*
 * Dagger factory that returns the GameDescriptionProvider<Cell> from its provider as the
 * non-generic DescriptionProvider binding, so consumers that need only descriptions skip the cell
 * type parameter. Each get asks the provider again, and a null throws NullPointerException with
 * the message.
 */
package com.rensalix.solitaire;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.session.DescriptionProvider;
import com.rensalix.session.GameDescriptionProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideDescriptionProviderFactory implements Factory<DescriptionProvider> {
  private final SolitaireModule module;

  private final Provider<GameDescriptionProvider<Cell>> source;

  public ProvideDescriptionProviderFactory(SolitaireModule module,
      Provider<GameDescriptionProvider<Cell>> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public DescriptionProvider get() {
    return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
