/*
 * Dagger factory that serves the SolitaireMoveCodec from its provider as the
 * MoveSerializer<SolitairePieceMove> binding, so moves are serialized with that codec. Each get
 * asks the provider again, and a null result throws NullPointerException with the message.
 */
package com.rensalix.solitaire;

import com.rensalix.movecodec.MoveSerializer;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMoveSerializerFactory implements Factory<MoveSerializer<SolitairePieceMove>> {
  private final SolitaireModule module;

  private final Provider<SolitaireMoveCodec> source;

  public ProvideMoveSerializerFactory(SolitaireModule module,
      Provider<SolitaireMoveCodec> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public MoveSerializer<SolitairePieceMove> get() {
    return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
