/*
 * Drives solitaire moves and deals on top of SolitaireModel. executeMove snapshots the board and
 * lets the model describe the move. It then compares the snapshot with the live board by piece id
 * and sorts the pieces into new, moved, removed and type-changed lists, which together with the
 * move description form the returned BoardUpdate. resetGame maps the difficulty to a draw mode and
 * starts a new deal.
 */
package com.rensalix.solitaire;

import com.google.common.base.Objects;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.board.Board;
import com.rensalix.cards.Card;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.board.change.BoardChange;
import com.rensalix.highlight.RenderFrame;
import com.rensalix.piece.PieceState;
import com.rensalix.log.LoggerFactory;
import com.rensalix.session2.AbstractGameSession;
import com.rensalix.session2.GameSession;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class SolitaireController extends AbstractGameSession<Card, Cell, Dimension, SolitairePieceMove> {
	private final SolitaireModel game;

	@Override
	public final RenderFrame executeMove(SolitairePieceMove move) {
		// The copy keeps the state before the move, since after is read from the live layout once
		// describeMove has run.
		Board before = game.getBoardLayout().copy();
		MoveUpdate moveUpdate = game.describeMove(move);
		Board after = game.getBoardLayout();
		DimensionType type = before.getDimension();
		// Both boards must share one dimension for the tile-by-tile comparison; otherwise
		// checkArgument throws IllegalArgumentException.
		com.google.common.base.Preconditions.checkArgument(Objects.equal(type, after.getDimension()));

		// Pieces are matched between both boards by their id.
		Map idCoordinate = com.google.common.collect.Maps.newHashMap();
		// Also records each id's piece index before the move. Tiles whose getOrder is -1 are
		// skipped here and in the scan of after.
		Map idType = com.google.common.collect.Maps.newHashMap();
		for (Coordinate tile : (DimensionType<Coordinate>)type) {
			int id = before.getOrder(tile);
			if (id != -1) {
				idCoordinate.put(id, tile);
				idType.put(id, before.getPieceIndex(tile));
			}
		}

		com.google.common.collect.ImmutableList.Builder newPieces = com.google.common.collect.ImmutableList.builder();
		com.google.common.collect.ImmutableList.Builder movedPieces = com.google.common.collect.ImmutableList.builder();
		com.google.common.collect.ImmutableList.Builder removedPieceIds = com.google.common.collect.ImmutableList.builder();
		com.google.common.collect.ImmutableList.Builder typeChangedPieces = com.google.common.collect.ImmutableList.builder();

		Set afterIds = new HashSet<>();
		for (Coordinate tile : (DimensionType<Coordinate>)type) {
			int id = after.getOrder(tile);
			if (id != -1) {
				PieceState pieceState = PieceState.create(tile, after.getPiece(tile), id);
				afterIds.add(id);

				Coordinate prevTile = (Coordinate) idCoordinate.get(id);
				// An id absent before the move is a new piece and is not checked for movement or
				// type change.
				if (prevTile == null) {
					newPieces.add(pieceState);
					continue;
				}

				if (!Objects.equal(prevTile, tile)) {
					movedPieces.add(pieceState);
				}
				// A piece can land in both lists. For example, id 7 at tile A with index 0 before
				// and at tile B with index 1 after is both moved and type-changed.
				if (((Integer) idType.get(id)).intValue() != after.getPieceIndex(tile)) {
					typeChangedPieces.add(pieceState);
				}
			}
		}

		// Ids seen before but not after were removed. They are listed by id only, since no tile
		// holds them now.
		for (Integer id : (Set<Integer>)idCoordinate.keySet()) {
			if (!afterIds.contains(id)) {
				removedPieceIds.add(id);
			}
		}

		BoardChange boardChange = new BoardChange<>(newPieces.build(), movedPieces.build(), removedPieceIds.build(),
				typeChangedPieces.build());

		return new BoardUpdate(boardChange, moveUpdate);
	}

	public SolitaireController(LoggerFactory appFactory, SolitaireModel game) {
		super(appFactory, game);
		this.game = game;
	}

	@Override
	public final void resetGame(TwoPlayerBoardGameSettings settings, boolean animate) {
		// EASY draws one card, and every other difficulty draws three.
		DrawMode drawMode = (settings.getDifficulty() == AIDifficulty.EASY) ? DrawMode.ONE_CARD: DrawMode.THREE_CARDS;
		game.newGame(drawMode, animate);
	}

	@Override
	public final boolean isOver() {
		return super.isOver();
	}

	@Override
	public final GameSession copy() {
		// Copies are not supported; every call throws UnsupportedOperationException.
		throw new UnsupportedOperationException();
	}
}
