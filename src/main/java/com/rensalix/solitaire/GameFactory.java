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
        bindings.appFactory.get(),
        bindings.assetManager.get(),
        bindings.labelFactory.get(),
        bindings.session.get(),
        bindings.game.get(),
        bindings.settingsHolder.get(),
        bindings.eventBus.get(),
        bindings.gameState.get(),
        bindings.difficultyRenderer.get(),
        bindings.scoreConfig.get(),
        bindings.bestScoreHolder.get(),
        bindings.bestScores.get());
  }

  GameFactory(ScoreBoardViewDependencies bindings) {
    this.bindings = bindings;
  }
}
