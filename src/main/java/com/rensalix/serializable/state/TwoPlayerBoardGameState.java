/*
 * Holds one saved two-player board game: settings, time profile, board dimension, move list, game
 * id and an extra moves text, all fixed at construction. The only way to get a changed value is
 * withTimeProfile, which builds a new state that shares every other field. equals and hashCode
 * both cover all six fields and accept nulls, so two states built from equal parts compare and
 * hash the same.
 */
package com.rensalix.serializable.state;

import com.google.common.base.Objects;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;

import java.util.Arrays;
import java.util.List;

public final class TwoPlayerBoardGameState<COORD extends Coordinate,
    DIM extends DimensionType<COORD>,
    MOVE extends PieceMove>
    implements PersistenceState {

  private final TwoPlayerBoardGameSettings gameSettings;
  private final TwoPlayerImmutableTimeProfile timeProfile;
  private final DIM dimension;
  /**
   * Stored by reference from the constructor and returned as is by getMoves, so a caller who
   * changes the list changes this state and its hash code.
   */
  private final List<MOVE> moves;
  private final String gameId;
  private final String extraMovesInfo;

  public TwoPlayerBoardGameState(final TwoPlayerBoardGameSettings gameSettings,
      final TwoPlayerImmutableTimeProfile timeProfile,
      final DIM dimension,
      final List<MOVE> moves,
      final String gameId,
      String extraMovesInfo) {
    this.gameSettings = gameSettings;
    this.timeProfile = timeProfile;
    this.dimension = dimension;
    this.moves = moves;
    this.gameId = gameId;
    this.extraMovesInfo = extraMovesInfo;
  }

  /**
   * Copies references rather than the objects they point to, so the new state shares its moves
   * list with this one.
   */
  public final TwoPlayerBoardGameState<COORD, DIM, MOVE> withTimeProfile(final TwoPlayerImmutableTimeProfile timeProfile) {
    return new TwoPlayerBoardGameState<COORD, DIM, MOVE>(this.gameSettings,
        timeProfile,
        this.dimension,
        this.moves,
        this.gameId,
        this.extraMovesInfo);
  }

  public final TwoPlayerBoardGameSettings getGameSettings() {
    return gameSettings;
  }

  public final TwoPlayerImmutableTimeProfile getTimeProfile() {
    return timeProfile;
  }

  public final DIM getDimension() {
    return dimension;
  }

  public final List<MOVE> getMoves() {
    return moves;
  }

  public final String getExtraMovesInfo() {
    return extraMovesInfo;
  }

  public final String getGameId() {
    return gameId;
  }

  @Override public final boolean equals(Object o) {
    if (this == o) return true;
    // Uses getClass rather than instanceof; since the class is final, the two give the same result
    // here.
    if (o == null || getClass() != o.getClass()) return false;

    // The cast is unchecked because type arguments are erased at runtime. States with different
    // MOVE types still compare only by their field values.
    @SuppressWarnings("unchecked")
    TwoPlayerBoardGameState<COORD, DIM, MOVE> that = (
        TwoPlayerBoardGameState<COORD, DIM, MOVE>) o;

    return Objects.equal(this.gameSettings, that.gameSettings)
        && Objects.equal(this.timeProfile, that.timeProfile)
        && Objects.equal(this.dimension, that.dimension)
        && Objects.equal(this.moves, that.moves)
        && Objects.equal(this.gameId, that.gameId)
        && Objects.equal(this.extraMovesInfo, that.extraMovesInfo);
  }

  /**
   * Arrays.hashCode gives 0 for a null element, which matches the null-tolerant Objects.equal
   * checks in equals.
   */
  @Override public final int hashCode() {
    return Arrays.hashCode(new Object[]{gameSettings, timeProfile, dimension, moves,
        gameId, extraMovesInfo});
  }
}
