/*
 * Builds single-row scene2d Tables of equally sized tiles, and counts how many tiles of a fixed
 * width fit across a span.
 */
package com.rensalix.ui.layout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

public final class RowLayouts {
    
    
    public static Table row(float width, float tileSize, Actor... actors) {
        final Table table;
        
        // A single actor is left-aligned and expands. With n actors, the leftover width is split
        // into n-1 gaps, each made of two half-paddings from neighbouring cells. For width 1000,
        // tile size 300 and three actors, space is 50, so each side of every gap gets 25. An empty
        // array gives an empty table.
        final int numberOfTiles = actors.length;
        
        if (numberOfTiles == 1) {
            table = new Table();
            table
                .add(actors[0])
                .prefSize(tileSize)
                .left()
                .expand()
            ;
        } else {
            final float space = (width - numberOfTiles * tileSize) / (numberOfTiles - 1);
            
            table = new Table();
            for (int ii = 0; ii < numberOfTiles; ++ii) {
                final Actor actor = actors[ii];
                final Cell<Actor> cell = table.add(actor).prefSize(tileSize);
                
                if (ii == 0) {
                    cell.padRight(space / 2).center();
                } else if (ii == numberOfTiles - 1) {
                    cell.padLeft(space / 2).center();
                } else {
                    cell.padLeft(space / 2).padRight(space / 2).center();
                }
            }
        }
        
        return table;
    }
    
    public static Table row(float width, float tileSize, List<? extends Actor> actors) {
        return row(width, tileSize, actors.toArray(new Actor[actors.size()]));
    }
    
    // Counts the tiles of width 380 with spacing 30 until the given width is exceeded.
    public static Fit fit(float width) {
        final float optimalWidth = 380;
        final float minimumSpace = 30;
        
        // fits grows until needed exceeds width; the previous count is then returned, with padding
        // computed from the count that failed. Width 1000 checks 380, 790, then 1170, giving
        // Fit(2, -85). A width below 380 gives a count of 0.
        int fits = 1;
        
        while (true) {
            final float needed = fits * optimalWidth + (fits - 1) * minimumSpace;
            if (needed > width) {
                final float padding = (width - needed) / 2;
                return new Fit(fits - 1, padding);
            }
            ++fits;
        }
    }
    
    public static final class Fit {
        
        /**
         * Number of tiles that fit.
         */
        public final int index;
        
        private final float padding;
        
        public Fit(int index, float padding) {
            this.index = index;
            this.padding = padding;
        }
    }
}
