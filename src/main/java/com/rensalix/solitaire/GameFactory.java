package com.rensalix.solitaire;

import com.rensalix.board2.ViewHolder;
import com.rensalix.board2.ViewHolderProvider;

/**
 * Each call resolves every dependency and builds a fresh ScoreBoardView.
 */
final class GameFactory implements ViewHolderProvider {
  private final ScoreBoardViewDependencies bindings;

  @Override
  public final ViewHolder getViewHolder() {
    ScoreBoardViewDependencies bindings = this.bindings;
    return new ScoreBoardView(
        bindings.appFactoryProvider.get(),
        bindings.assetManagerProvider.get(),
        bindings.scoreViewProvider.get(),
        bindings.sessionProvider.get(),
        bindings.gameProvider.get(),
        bindings.timerViewProvider.get(),
        bindings.eventBusProvider.get(),
        bindings.gameStateProvider.get(),
        bindings.difficultyRendererProvider.get(),
        bindings.scoreConfigProvider.get(),
        bindings.settingsHolderProvider.get(),
        bindings.bestScoresProvider.get());
  }

  GameFactory(ScoreBoardViewDependencies bindings) {
    this.bindings = bindings;
  }
}
