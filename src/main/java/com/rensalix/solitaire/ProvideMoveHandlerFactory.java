/*
 * Dagger factory that binds MoveHandler to DefaultMoveHandler and constructs a new one on every
 * get. The null check around the new object cannot fail.
 */
package com.rensalix.solitaire;

import com.rensalix.session.DefaultMoveHandler;
import com.rensalix.session.MoveHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMoveHandlerFactory implements Factory<MoveHandler> {
  private final SolitaireModule module;

  public ProvideMoveHandlerFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  @SuppressWarnings("unchecked")
  public MoveHandler get() {
    return Preconditions.checkNotNull(new DefaultMoveHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
