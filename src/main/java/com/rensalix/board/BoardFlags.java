/*
 * Immutable holder of five flag fields; its only constructor sets each one to false or zero.
 */
package com.rensalix.board;

public final class BoardFlags {
    public final boolean active;
    public final int count;
    public final int limit;
    public final int index;
    public final boolean locked;

    public BoardFlags() {
        active = false;
        count = 0;
        limit = 0;
        index = 0;
        locked = false;
    }
}
