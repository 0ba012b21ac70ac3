package com.rensalix.ai;

import com.rensalix.serializable.move.PieceMove;

/**
 * A move source that does nothing.
 *
 * @param <MOVE> the type of move
 */
@lombok.AllArgsConstructor
public final class NoOpMoveSource<MOVE extends PieceMove> implements MoveSource<MOVE> {

    /**
     * Always false, since the constructor never assigns it.
     */
    private final boolean enabled = false;
}
