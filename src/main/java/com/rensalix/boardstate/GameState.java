package com.rensalix.boardstate;

import com.rensalix.board.Board;
import com.rensalix.piece.PieceType;
import com.rensalix.player2.Player;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

/**
 * Mutable game position: checks and applies moves, tracks whose turn it is and when the game ends.
 */
public interface GameState<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    boolean isValidMove(MOVE move);

    void applyMove(MOVE move);

    GameSide getSide();

    List<MOVE> getMoves();

    /**
     * Takes the last move back; false when there is nothing to undo.
     */
    boolean undoMove();

    /**
     * Deals a fresh game.
     */
    void restart();

    Player getPlayer();

    Board<TYPE, COORD, DIM> getBoard();
}
