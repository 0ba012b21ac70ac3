/*
 * Static helpers that size and place scene2d actors; TileLayer uses them to lay out tiles.
 */
package com.rensalix.ui.layout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.geom.Point;
import com.rensalix.geom.Size;

public final class ActorLayouts {
    
    public static void centerOn(Actor actor, Point position) {
        float x = position.x;
        float y = position.y;
        
        // Uses the actor's current size, so resize must come first. A 40×40 actor centered on
        // (100, 60) lands at (80, 40) with origin (20, 20), so later scaling or rotation pivots
        // about its center.
        float originX = actor.getWidth() / 2;
        float originY = actor.getHeight() / 2;
        
        actor.setX(x - originX);
        actor.setY(y - originY);
        actor.setOriginX(originX);
        actor.setOriginY(originY);
    }
    
    public static void resize(Actor actor, Size size) {
        actor.setSize(size.width, size.height);
    }
    
    public static void wrapAround(Actor interior, Actor widget) {
        // Adds a 10-pixel margin on every side: a widget at (50, 50) sized 100×30 gives (40, 40)
        // sized 120×50.
        interior.setBounds(
            widget.getX() - 10,
            widget.getY() - 10,
            widget.getWidth() + 20,
            widget.getHeight() + 20
        );
    }
    
    public static Size sizeOf(Actor actor) {
        return Size.of(actor.getWidth(), actor.getHeight());
    }
}
