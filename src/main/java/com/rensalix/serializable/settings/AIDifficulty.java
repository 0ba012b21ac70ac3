/*
 * Ranks four opponent levels from 1 to 4, shows a level as that many star characters, and picks
 * one of four caller-supplied values by level.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Strings;

public enum AIDifficulty {
  EASY(1), MEDIUM(2), HARD(3), EXPERT(4);

  private final int difficultyLevel;

  AIDifficulty(int difficultyLevel) {
    this.difficultyLevel = difficultyLevel;
  }

  public final String getStarDescription() {
    // For example HARD, level 3, yields three stars.
    return Strings.repeat("\u2605", difficultyLevel);
  }

  public static int get(AIDifficulty aiDifficulty, int easy, int medium, int hard, int expert) {
    // EXPERT has no case, so starting from expert makes it the result whenever no case matches.
    int iresult = expert;
    switch (aiDifficulty) {
      case EASY:
        iresult = easy;
        break;
      case MEDIUM:
        iresult = medium;
        break;
      case HARD:
        iresult = hard;
        break;
    }
    return iresult;
  }

  public static <E> E getObject(AIDifficulty aiDifficulty, E easy, E medium, E hard, E expert) {
    E obj = expert;
    switch (aiDifficulty) {
      case EASY:
        obj = easy;
        break;
      case MEDIUM:
        obj = medium;
        break;
      case HARD:
        obj = hard;
        break;
    }
    return obj;
  }
}
