/*
 * Builds a GameList for the injected config by finding which of eight fixed game entries are not
 * installed, then picking one of those at random with odds proportional to its size. Each check
 * logs the entry's title and whether it is installed. The result carries the config's locale plus
 * either a true flag and the picked entry, or a false flag and a null entry when all entries are
 * installed or the weighted loop ends without a pick.
 */
package com.rensalix.locale;

import com.google.common.collect.ImmutableList;
import com.rensalix.random.RandomUtil;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.store.GameList;

import java.util.ArrayList;
import java.util.List;

public final class LanguageListProvider implements Factory<GameList> {

  private final LocaleModule module;

  private final Provider<GameList.GameConfig> gameConfigProvider;

  @Override
  public final GameList get() {
    final GameList.GameConfig gameConfig = gameConfigProvider.get();

    List<GameList.GameEntry> additionalGames = ImmutableList.of(
      GameList.germanChess(),
      GameList.germanDraughts(),
      GameList.germanFourInRow(),
      GameList.germanSudoku(),
      GameList.germanMinesweeper(),
      GameList.germanLines98(),
      GameList.germanSolitaire(),
      GameList.defaultGame()
    );

    List<GameList.GameEntry> nonInstalled = new ArrayList<>();

    for (GameList.GameEntry game : additionalGames) {
      // The package name of each entry is the key for the installed check.
      if (!gameConfig.installedAppChecker.isInstalled(game.packageName)) {
        gameConfig.logger.log("Not installed: " + game.title);
        nonInstalled.add(game);
      } else {
        gameConfig.logger.log("Installed: " + game.title);
      }
    }

    if (!nonInstalled.isEmpty()) {
      int cumulativeSize = 0;
      for (GameList.GameEntry game : nonInstalled) {
        cumulativeSize += game.size;
      }

      // The total size is the range of the draw, so each entry's size is its share of the odds.
      int shotIndex = RandomUtil.nextIndex(cumulativeSize);

      //pick an entry with a chance weighted by its size
      for (GameList.GameEntry game : nonInstalled) {
        // Subtracting each skipped size keeps the draw relative to the current entry. For example,
        // with sizes 3 and 5 and a draw of 4, the first entry is skipped (4 ≥ 3, leaving 1) and
        // the second is returned.
        if (shotIndex < game.size) {
          return Preconditions.checkNotNull(new GameList(gameConfig.locale, true, game),
              "Cannot return null from a non-@Nullable @Provides method");
        } else {
          shotIndex -= game.size;
        }
      }
    }

    return Preconditions.checkNotNull(new GameList(gameConfig.locale, false, null),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  //--------------------//
  //----CONSTRUCTION----//
  //--------------------//

  public LanguageListProvider(LocaleModule module, Provider<GameList.GameConfig> gameConfigProvider) {
    this.module = module;
    this.gameConfigProvider = gameConfigProvider;
  }

}
