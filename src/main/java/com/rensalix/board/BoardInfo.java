/*
 * Immutable record of an owner, title, description and enabled flag; its only constructor leaves
 * references null and enabled false.
 */
package com.rensalix.board;

import com.rensalix.board2.Measurable;

public final class BoardInfo {
    public final Measurable owner;
    public final String title;
    public final String description;
    public final boolean enabled;

    public BoardInfo() {
        owner = null;
        title = null;
        description = null;
        enabled = false;
    }

}
