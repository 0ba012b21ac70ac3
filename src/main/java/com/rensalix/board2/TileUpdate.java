/*
 * Swaps the piece shown by an existing tile actor. When run, it finds the actor by order number
 * through the view's tile layer, stores the new piece on it and replaces its drawable with the
 * texture loaded for that piece.
 */
package com.rensalix.board2;

import com.badlogic.gdx.graphics.Texture;
import com.rensalix.piece.PieceType;
import com.rensalix.tile.image.TileImage;
import com.rensalix.ui.layout.ImageDrawables;

public final class TileUpdate implements Runnable {
    
    private final GridView view;
    private final int index;
    private final PieceType tile;
    
    private TileUpdate(GridView view, int index, PieceType tile) {
        this.view = view;
        this.index = index;
        this.tile = tile;
    }
    
    public static Runnable create(final GridView view, final int index, PieceType tile) {
        return new TileUpdate(view, index, tile);
    }
    
    @Override
    public void run() {
        // The lookup happens at run time and throws NullPointerException if no tile has this order
        // then.
        TileImage actor = view.tiles.actorAt(index);
        actor.tile = this.tile;
        TileImage.TileImageContext context = actor.context;
        Texture texture = TileImage.loadTexture(actor.log, context.assets, context.nameProvider, tile);
        ImageDrawables.setTexture(actor, texture);
    }
}
