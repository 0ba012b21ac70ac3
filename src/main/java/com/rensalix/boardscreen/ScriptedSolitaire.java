/*
 * Drives a scripted demo game as a board observer. Each onBoardChanged call advances a step
 * counter and plays the next hard-coded batch of moves on the injected SolitaireModel. Call 1
 * starts a one-player game, calls 2 through 5 apply stock deals and pile moves, and call 6 shows
 * the menu and rewinds the counter. The deck provider is reseeded with the same value on every
 * call, so the layout the moves assume is reproduced. Moves go straight to the model, and the
 * screen is only redrawn through refreshView once a batch ends.
 */
package com.rensalix.boardscreen;

import static com.rensalix.serializable.solitaire.SolitairePieceMove.deal;
import static com.rensalix.serializable.solitaire.SolitairePieceMove.foundationPile;
import static com.rensalix.serializable.solitaire.SolitairePieceMove.move;
import static com.rensalix.serializable.solitaire.SolitairePieceMove.wastePile;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.cards.ShuffledDeckProvider;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.solitaire.SolitaireModel;

@AutoFactory
public final class ScriptedSolitaire implements BoardObserver {
	private final SolitaireModel model;
	/**
	 * Counts onBoardChanged calls since the last reset; 0 means the script has not started yet or
	 * has just wrapped around.
	 */
	private int step = 0;
	/**
	 * Assigned false in the constructor and final, so isReady returns false for every instance.
	 */
	private final boolean finished;
	private final ShuffledDeckProvider deckProvider;

	public ScriptedSolitaire(@Provided SolitaireModel model, @Provided ShuffledDeckProvider deckProvider) {
		this.model = model;
		this.finished = false;
		this.deckProvider = deckProvider;
	}

	@Override
	public final boolean isReady() {
		return finished;
	}

	/*	Replays a fixed game: each call plays the next batch of moves,
	 * 	after the last batch the menu is shown and the script starts over.
	 * */
	@Override
	public final void onBoardChanged(BoardScreen<?, ?, ?, ?> boardScreen) {
		// Incremented before the branch tests, so the first call after construction or after a
		// reset runs the step == 1 branch.
		step++;
		// Reseeds with the same value on every call, so any deck shuffled from this provider
		// afterwards comes out in the same order each run; the fixed moves below assume that one
		// layout.
		deckProvider.setSeed(1726L);
		// Step 1 plays no moves: it only starts a one-player game for the first side with medium
		// difficulty and unlimited time, then redraws and leaves the moves to the next call.
		if (step == 1) {
			boardScreen.startWithSettings(
				TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.TIME_INF)
			);
			boardScreen.refreshView();
			return;
		}
		else if (step == 2) {
			// Each batch acts on the board left by the previous one, so the order of these calls
			// and of the steps must stay as written; adding or dropping a single deal changes the
			// board that every later move acts on.
			dealStock();
			playMove(wastePile(), 1, 7);
			dealStock();
			playMove(wastePile(), 1, foundationPile(2));
			dealStock();
			playMove(3, 1, foundationPile(2));
			playMove(wastePile(), 1, 1);
			dealStock();
			dealStock();
			playMove(wastePile(), 1, 6);
			playMove(wastePile(), 1, 6);
			dealStock();
			dealStock();
			dealStock();
			playMove(wastePile(), 1, 2);
			playMove(wastePile(), 1, 2);
			dealStock();
			dealStock();
			playMove(wastePile(), 1, 6);
			dealStock();
			playMove(2, 3, 7);
			playMove(2, 1, 1);
			playMove(5, 1, 1);
			playMove(5, 1, foundationPile(2));
			playMove(wastePile(), 1, 5);
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			playMove(wastePile(), 1, 3);
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			playMove(5, 2, 1);
			playMove(7, 5, 2);
			playMove(7, 1, 3);
			playMove(wastePile(), 1, 7);
			playMove(wastePile(), 1, 3);
			playMove(wastePile(), 1, 2);
			playMove(wastePile(), 1, 2);
			boardScreen.refreshView();
			return;
		}
		else if (step == 3) {
			dealStock();
			dealStock();
			dealStock();
			playMove(wastePile(), 1, 2);
			dealStock();
			dealStock();
			playMove(wastePile(), 1, 7);
			playMove(wastePile(), 1, 7);
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			playMove(6, 4, 2);
			playMove(wastePile(), 1, 6);
			playMove(wastePile(), 1, 7);
			playMove(wastePile(), 1, 3);
			dealStock();
			dealStock();
			dealStock();
			dealStock();
			playMove(5, 1, 3);
			playMove(5, 1, foundationPile(2));
			playMove(wastePile(), 1, 5);
			playMove(3, 6, 5);
			playMove(3, 1, foundationPile(1));
			playMove(6, 2, 7);
			playMove(6, 1, foundationPile(4));
			playMove(1, 6, 6);
			playMove(7, 7, 1);
			playMove(wastePile(), 1, 7);
			playMove(wastePile(), 1, foundationPile(4));
			playMove(wastePile(), 1, 7);
			playMove(7, 3, 1);
			playMove(7, 1, foundationPile(4));
			playMove(2, 2, 1);
			playMove(2, 1, foundationPile(4));
			playMove(2, 1, foundationPile(2));
			playMove(6, 1, foundationPile(4));
			playMove(2, 1, foundationPile(4));
			playMove(4, 1, 6);
			playMove(4, 1, foundationPile(3));
			playMove(4, 1, foundationPile(1));
			playMove(1, 1, foundationPile(3));
			playMove(1, 1, foundationPile(1));
			playMove(6, 2, 5);
			playMove(6, 1, foundationPile(4));
			playMove(7, 1, foundationPile(1));
			playMove(5, 1, 7);
			playMove(5, 1, foundationPile(2));
			playMove(1, 3, 2);
			playMove(1, 1, foundationPile(2));
			playMove(1, 1, foundationPile(4));
			playMove(5, 1, 6);
			playMove(5, 1, foundationPile(2));
			playMove(2, 5, 1);
			playMove(2, 1, foundationPile(2));
			playMove(5, 1, foundationPile(4));
			playMove(2, 1, foundationPile(4));
			playMove(6, 3, 5);
			playMove(6, 1, foundationPile(2));
			playMove(1, 7, 2);
			boardScreen.refreshView();
			return;
		}
		else if (step == 4) {
			playMove(1, 1, foundationPile(2));
			playMove(6, 1, foundationPile(4));
			playMove(2, 8, 1);
			playMove(2, 1, foundationPile(4));
			playMove(4, 1, foundationPile(4));
			playMove(6, 1, foundationPile(3));
			boardScreen.refreshView();
			return;
		}
		else if (step == 5) {
			// Step 5 first moves cards one at a time off the foundation piles back onto tableau
			// piles, and only near the end sends cards to the foundations again.
			playMove(foundationPile(4), 1, 4);
			playMove(foundationPile(4), 1, 2);
			playMove(foundationPile(2), 1, 2);
			playMove(foundationPile(4), 1, 6);
			playMove(foundationPile(4), 1, 2);
			playMove(foundationPile(2), 1, 6);
			playMove(foundationPile(4), 1, 6);
			playMove(foundationPile(2), 1, 2);
			playMove(foundationPile(4), 1, 2);
			playMove(foundationPile(2), 1, 6);
			playMove(foundationPile(4), 1, 6);
			playMove(foundationPile(2), 1, 2);
			playMove(foundationPile(4), 1, 2);
			playMove(7, 2, 6);
			playMove(foundationPile(2), 1, 5);
			playMove(foundationPile(4), 1, 5);
			playMove(foundationPile(2), 1, 2);
			playMove(foundationPile(4), 1, 2);
			playMove(foundationPile(2), 1, 5);
			playMove(foundationPile(3), 1, 5);
			playMove(foundationPile(2), 1, 2);
			playMove(foundationPile(3), 1, 2);
			playMove(foundationPile(2), 1, 5);
			playMove(foundationPile(2), 1, 2);
			playMove(foundationPile(3), 1, 5);
			playMove(foundationPile(1), 1, 6);
			playMove(foundationPile(4), 1, 6);
			playMove(foundationPile(1), 1, 1);
			playMove(foundationPile(4), 1, 1);
			playMove(foundationPile(1), 1, 6);
			playMove(foundationPile(1), 1, 1);
			playMove(foundationPile(4), 1, 6);
			playMove(4, 1, 3);
			// Counts above 1 move a run of cards in one move, here 12 cards from pile 6 to pile 3
			// and then 13 cards from pile 5 to pile 4.
			playMove(6, 12, 3);
			playMove(5, 13, 4);
			playMove(1, 1, foundationPile(4));
			playMove(3, 1, foundationPile(2));
			playMove(1, 1, foundationPile(2));
			playMove(2, 1, foundationPile(3));
			playMove(foundationPile(3), 1, 2);
			playMove(3, 1, foundationPile(4));
			playMove(1, 1, foundationPile(4));
			boardScreen.refreshView();
			return;
		}
		// Reached on the sixth call: shows the menu and zeroes step, so the seventh call
		// increments it to 1 and replays the script from the start.
		boardScreen.showMenu();
		step = 0;
	}
	/**
	 * Wraps move(pileFrom, count, pileTo) and applies it to the model at once; the script passes
	 * tableau piles as the numbers 1 to 7 and other piles through wastePile() or
	 * foundationPile(n).
	 */
	private void playMove(int pileFrom, int count, int pileTo) {
		model.applyMove(move(pileFrom, count, pileTo));
	}
	/**
	 * Applies a deal move, which draws from the stock, to the model.
	 */
	private void dealStock() {
		model.applyMove(deal());
	}
}
