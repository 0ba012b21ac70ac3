package com.rensalix.boardview;

import com.rensalix.serializable.side.GameSide;

/**
 * Title, subtitle and enabled state shown for one side.
 */
public interface SideInfo {
    GameSide getSide();

    String getTitle();

    String getSubtitle();

    boolean isEnabled();

    /**
     * Called once a turn is handed on.
     */
    void advanceTurn();
}
