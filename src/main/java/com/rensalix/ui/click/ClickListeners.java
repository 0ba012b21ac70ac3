/*
 * Turns a Runnable into a scene2d ClickListener that runs it on every click, ignoring the event
 * and its coordinates; each call builds a new listener.
 */
package com.rensalix.ui.click;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickListeners {
    public static EventListener create(final Runnable callback) {
        return new ClickListener() {
            @Override
            public final void clicked(
                    final InputEvent event,
                    final float x,
                    final float y) {
                callback.run();
            }
        };
    }
}
