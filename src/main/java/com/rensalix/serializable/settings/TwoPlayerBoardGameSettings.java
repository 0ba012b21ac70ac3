/*
 * Describes how a two-sided board game is set up: its mode, which side the local human plays, the
 * computer's difficulty and the time limit, all in final fields. Static factories fill in only the
 * fields their mode uses, and the with-methods return a copy with one field replaced. Callers ask
 * per side whether a player is human, computer or remote, which is derived from the mode and the
 * human side alone, and get a fresh clock profile built from the time limit.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Preconditions;
import com.rensalix.player.PlayerKind;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.util.Arrays;

public final class TwoPlayerBoardGameSettings {
  public static TwoPlayerBoardGameSettings onePlayer(
      GameSide humanSide, AIDifficulty difficulty, TimeConstraints timeConstraints) {
    return new TwoPlayerBoardGameSettings(GameSettingsType.ONE_PLAYER, humanSide, difficulty,
        timeConstraints);
  }

  public static TwoPlayerBoardGameSettings twoPlayer(
      TimeConstraints timeConstraints) {
    // Local two-player games have no human side and no difficulty, so both stay null.
    return new TwoPlayerBoardGameSettings(GameSettingsType.TWO_PLAYER, null,
        null, timeConstraints);
  }

  public static TwoPlayerBoardGameSettings online(
      GameSide humanSide, TimeConstraints timeConstraints) {
    // Online games keep the human side but have no computer opponent, so difficulty is null.
    return new TwoPlayerBoardGameSettings(GameSettingsType.NETWORK, humanSide,
        null, timeConstraints);
  }

  /**
   * Returns a new object and leaves this one unchanged, so settings shared elsewhere are not
   * altered.
   */
  public final TwoPlayerBoardGameSettings withHumanSide(GameSide gameSide) {
    return new TwoPlayerBoardGameSettings(this.type, gameSide, this.difficulty, this.timeConstraints);
  }

  public final TwoPlayerBoardGameSettings withDifficulty(AIDifficulty difficulty) {
    return new TwoPlayerBoardGameSettings(this.type, this.humanSide, difficulty, this.timeConstraints);
  }

  private TwoPlayerBoardGameSettings(GameSettingsType type,
      GameSide humanSide,
      AIDifficulty difficulty,
      TimeConstraints timeConstraints) {
    this.type = type;
    this.humanSide = humanSide;
    this.difficulty = difficulty;
    this.timeConstraints = timeConstraints;
  }

  /**
   * Every side is human in local two-player mode; in the other modes the side equal to humanSide
   * is human and the other is remote or computer, e.g. ONE_PLAYER with humanSide FIRST gives AI
   * for SECOND.
   */
  public final int getPlayerTypeForSide(GameSide gameSide) {
    int playerKind;
    if (this.type == GameSettingsType.TWO_PLAYER) {
      playerKind = PlayerKind.HUMAN;
    }
    else if (this.type == GameSettingsType.NETWORK) {
      playerKind = gameSide == this.humanSide ? PlayerKind.HUMAN : PlayerKind.NETWORK;
    }
    else if (this.type == GameSettingsType.ONE_PLAYER) {
      playerKind = gameSide == this.humanSide ? PlayerKind.HUMAN : PlayerKind.AI;
    }
    else {
      // Reached only for a mode not handled above; checkState(false) throws IllegalStateException,
      // so the 0 below is never returned.
      Preconditions.checkState(false, "Cannot get here");
      playerKind = 0;
    }
    return playerKind;
  }

  public final TimeConstraints getTimeConstraints() {
    return this.timeConstraints;
  }

  public final boolean isAI(GameSide gameSide) {
    return this.getPlayerTypeForSide(gameSide) == PlayerKind.AI;
  }

  public final boolean isHuman(GameSide gameSide) {
    return this.getPlayerTypeForSide(gameSide) == PlayerKind.HUMAN;
  }

  public final boolean isNetworkPlayer(GameSide gameSide) {
    return this.getPlayerTypeForSide(gameSide) == PlayerKind.NETWORK;
  }

  public final TwoPlayerMutableTimeProfile getMutableTimeProfile() {
    TwoPlayerMutableTimeProfile timeProfile;
    if (this.isNoTimeLimit()) {
      timeProfile = TwoPlayerMutableTimeProfile.createNoTimeLimit();
    }
    else {
      // Both sides get the same budget: a 5-minute limit gives 300 seconds each.
      int seconds = this.getTimeLimitMinute() * 60;
      timeProfile = TwoPlayerMutableTimeProfile.create(seconds, seconds);
    }
    return timeProfile;
  }

  public final GameSide getHumanSide() {
    return humanSide;
  }

  public final GameSettingsType getType() {
    return type;
  }

  public final int getTimeLimitMinute() {
    // Throws NullPointerException if the settings were built with null time constraints.
    return this.timeConstraints.getMinute();
  }

  public final boolean isNoTimeLimit() {
    return this.timeConstraints == TimeConstraints.NO_TIME;
  }

  public final AIDifficulty getDifficulty() {
    return difficulty;
  }

  @Override
  public final boolean equals(Object o) {
    boolean equals;
    if (this == o) {
      equals = true;
    }
    else if (o != null && getClass() == o.getClass()) {
      TwoPlayerBoardGameSettings twoPlayerBoardGameSettings = (TwoPlayerBoardGameSettings) o;
      // Fields are compared with ==, so a match needs the very same instances, not merely equal
      // ones.
      equals = this.type == twoPlayerBoardGameSettings.type
          && this.humanSide == twoPlayerBoardGameSettings.humanSide
          && this.difficulty == twoPlayerBoardGameSettings.difficulty
          && this.timeConstraints == twoPlayerBoardGameSettings.timeConstraints;
    }
    else {
      equals = false;
    }
    return equals;
  }

  @Override
  public final int hashCode() {
    // Hashes exactly the four fields equals compares, so equal settings always hash alike.
    return Arrays.hashCode(new Object[]{this.type, this.humanSide, this.difficulty, this.timeConstraints});
  }

  private final GameSettingsType type;
  private final GameSide humanSide;
  private final AIDifficulty difficulty;
  private final TimeConstraints timeConstraints;
}
