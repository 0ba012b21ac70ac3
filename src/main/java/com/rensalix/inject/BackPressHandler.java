package com.rensalix.inject;

/**
 * Handles the BACK key pressed on the board.
 */
public interface BackPressHandler {
    /**
     * BackPressHandlerFactory supplies the handler that AppProviders.backPressHandler builds from
     * the AdController.
     */
    void onBackPressed();
}
