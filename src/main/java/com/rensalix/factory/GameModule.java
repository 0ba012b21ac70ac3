/*
 * Empty abstract base; its type parameters keep all game factories on one TYPE, MOVE and RENDER
 * set.
 */
package com.rensalix.factory;

import com.rensalix.highlight.RenderFrame;
import com.rensalix.piece.PieceType;
import com.rensalix.serializable.move.PieceMove;

public abstract class GameModule<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends RenderFrame> {
}
