/*
 * Exposes the provided SessionHolder as the SettingsSource binding and returns it unchanged on
 * each get call. SessionHolder takes no type arguments, so TYPE, MOVE and RENDER here only match
 * this factory to its GameModule.
 */
package com.rensalix.factory;

import com.rensalix.boardview.SettingsSource;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.session.SessionHolder;
import com.rensalix.highlight.RenderFrame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsSourceFactory<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderFrame> implements Factory<SettingsSource> {

  private final GameModule<TYPE, MOVE, RENDER> module;

  private final Provider<SessionHolder> provider;

  public SettingsSourceFactory(
      GameModule<TYPE, MOVE, RENDER> module, Provider<SessionHolder> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public final SettingsSource get() {
    // Throws NullPointerException if the provider gives null.
    return Preconditions.checkNotNull(provider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
