/*
 * Builds a scene2d scaleTo action on demand. Both target scales are read from their suppliers at
 * each get(), and the action runs over a 0.1 duration passed through the owning GridView's scaler.
 */
package com.rensalix.board2;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.rensalix.util.function.Supplier;

final class ScaleSupplier implements Supplier<Action> {
    
    private final GridView view;
    private final Supplier<Double> scaleX;
    private final Supplier<Double> scaleY;
    /**
     * Fixed at 0.1 before the scaler adjusts it.
     */
    private final float duration;
    
    ScaleSupplier(GridView view, Supplier<Double> scaleX, Supplier<Double> scaleY) {
        this.view = view;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.duration = 0.1f;
    }
    
    @Override public Action get() {
        float x = scaleX.get().floatValue();
        float y = scaleY.get().floatValue();
        float scaledDuration = view.config.scaler.scale(duration);
        return Actions.scaleTo(x, y, scaledDuration);
    }
}
