/*
 * Dagger factory that returns the BoardPresenter from its provider as the Animator<BoardUpdate>
 * binding, so animations are driven through the presenter. Sharing across calls depends on the
 * source provider, and a null result throws NullPointerException.
 */
package com.rensalix.solitaire;

import com.rensalix.highlight.Animator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAnimatorFactory implements Factory<Animator<BoardUpdate>> {
  private final SolitaireModule module;

  private final Provider<BoardPresenter> source;

  public ProvideAnimatorFactory(SolitaireModule module,
      Provider<BoardPresenter> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Animator<BoardUpdate> get() {
    return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
