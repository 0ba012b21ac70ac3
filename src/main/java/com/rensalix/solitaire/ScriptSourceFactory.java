/*
 * Exposes the game state as a ScriptSource. get() takes the DefaultGameState the provider yields
 * and returns that same object through the ScriptSource type.
 */
package com.rensalix.solitaire;

import com.rensalix.boardscreen.DefaultGameState;
import com.rensalix.boardscreen.ScriptSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScriptSourceFactory implements Factory {
  private final SolitaireModule module;
  private final Provider<DefaultGameState> sessionProvider;
  
  @Override
  public final Object get() {
    // If the provider yields null, checkNotNull throws NullPointerException carrying this message.
    return (ScriptSource) Preconditions.checkNotNull(this.sessionProvider.get(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public ScriptSourceFactory(SolitaireModule module, Provider<DefaultGameState> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }
}
