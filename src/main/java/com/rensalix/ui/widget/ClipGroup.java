package com.rensalix.ui.widget;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.google.common.collect.Lists;
import com.rensalix.geom.Size;
import com.rensalix.ui.click.Callback;

import java.util.List;

/**
 * Group that calls callbacks and layout on resize, and clips its drawing while scale is not 1.
 */
public class ClipGroup extends Group {
    private float halfWidth;
    private float halfHeight;
    private final List<Callback> callbacks;
    public float scale;

    public ClipGroup() {
        this.callbacks = Lists.newArrayList();
        this.scale = 1.0f;
    }

    @Override
    public void sizeChanged() {
        // Callbacks run before layout, and half sizes update after layout.
        super.sizeChanged();
        for (final Callback callback : this.callbacks) {
            callback.invoke();
        }
        this.layout();
        // Cached here for use as the scale origin in draw.
        this.halfWidth = this.getWidth() / 2.0f;
        this.halfHeight = this.getHeight() / 2.0f;
    }

    protected void layout() {
    }

    protected final Size getSize() {
        return Size.of(this.getWidth(), this.getHeight());
    }

    public final void addCallback(final Callback callback) {
        this.callbacks.add(callback);
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        // Clipping is used only when scale differs from 1; nothing shown applies the scale itself.
        boolean clip = this.scale != 1.0f;
        if (clip) {
            this.setOriginX(this.halfWidth);
            this.setOriginY(this.halfHeight);
            // The clip box is the bounds grown by padding on each side, zero by default. Sprites
            // queued before it are drawn first, so the clip does not cut them.
            batch.flush();
            clip = this.clipBegin(this.getX() - this.getPaddingX(), this.getY() - this.getPaddingY(), this.getWidth() + this.getPaddingX() * 2.0f, this.getHeight() + this.getPaddingY() * 2.0f);
        }
        super.draw(batch, parentAlpha);
        if (clip) {
            // Runs only when clipBegin pushed a clip, to keep them paired.
            batch.flush();
            this.clipEnd();
        }
    }

    /**
     * Subclasses override these to widen the clip box.
     */
    public float getPaddingX() {
        return 0.0f;
    }

    public float getPaddingY() {
        return 0.0f;
    }
}
