/*
 * Dagger factory that returns the BoardPresenter from its provider as the AnimationState binding,
 * so animation state is read from the presenter itself. A null presenter fails the check with a
 * NullPointerException carrying the message.
 */
package com.rensalix.solitaire;

import com.rensalix.highlight.AnimationState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideAnimationStateFactory implements Factory<AnimationState> {
  private final SolitaireModule module;

  private final Provider<BoardPresenter> source;

  public ProvideAnimationStateFactory(SolitaireModule module,
      Provider<BoardPresenter> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public AnimationState get() {
    return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
