/*
 * Dagger factory that serves the ActionPanel.StandardLayout from its provider as the
 * ActionPanel.LayoutStrategy binding, selecting the standard layout for the action panel. Each get
 * asks the provider again, and a null throws NullPointerException with the message.
 */
package com.rensalix.solitaire;

import com.rensalix.menu.ActionPanel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideLayoutStrategyFactory implements Factory<ActionPanel.LayoutStrategy> {
  private final SolitaireModule module;

  private final Provider<ActionPanel.StandardLayout> source;

  public ProvideLayoutStrategyFactory(SolitaireModule module,
      Provider<ActionPanel.StandardLayout> source) {
    this.module = module;
    this.source = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ActionPanel.LayoutStrategy get() {
    return Preconditions.checkNotNull(source.get(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
