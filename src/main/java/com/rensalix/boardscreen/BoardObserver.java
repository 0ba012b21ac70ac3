package com.rensalix.boardscreen;

/**
 * Watches the board screen. While it is ready, the screen hands its undo and volume taps to it
 * instead of acting on them itself.
 */
public interface BoardObserver {

	/**
	 * Checked on each undo or volume tap; while false, the screen acts on the tap itself.
	 */
	boolean isReady();

	void onBoardChanged(BoardScreen<?, ?, ?, ?> screen);
}
