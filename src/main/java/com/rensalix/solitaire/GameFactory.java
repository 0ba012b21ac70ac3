/*
 * Builds a new ScoreBoardView on each getViewHolder call, resolving its twelve dependencies from
 * the providers in ScoreBoardViewDependencies at that moment.
 */
package com.rensalix.solitaire;

import com.rensalix.board2.ViewHolder;
import com.rensalix.board2.ViewHolderProvider;

final class GameFactory implements ViewHolderProvider {
  private final ScoreBoardViewDependencies bindings;

  @Override
  public final ViewHolder getViewHolder() {
    ScoreBoardViewDependencies bindings = this.bindings;
    // The arguments are positional and must follow the ScoreBoardView constructor's order. They
    // are evaluated left to right, so the providers are asked in the order listed.
    return new ScoreBoardView(
        bindings.loggerFactoryProvider.get(),
        bindings.assetManagerProvider.get(),
        bindings.widgetsProvider.get(),
        bindings.modelProvider.get(),
        bindings.gameProvider.get(),
        bindings.stringsProvider.get(),
        bindings.eventBusProvider.get(),
        bindings.sessionHolderProvider.get(),
        bindings.difficultyRendererProvider.get(),
        bindings.gameServicesProvider.get(),
        bindings.boardObserverProvider.get(),
        bindings.bestScoresProvider.get());
  }

  GameFactory(ScoreBoardViewDependencies bindings) {
    this.bindings = bindings;
  }
}
