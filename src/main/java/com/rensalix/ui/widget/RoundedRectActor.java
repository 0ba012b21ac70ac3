/*
 * Fills a rounded rectangle in color, scaled by the parent alpha: five rectangles cover the middle
 * and the four sides, and four quarter arcs fill the corners. color is copied into tempColor
 * before alpha is applied, so the Color object it refers to is never changed.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public final class RoundedRectActor extends ShapeActor {
    private final float radius;
    Color color;
    private Color tempColor;

    public RoundedRectActor(final float radius, final Color color) {
        this.tempColor = new Color();
        this.radius = radius;
        this.color = color;
    }

    @Override
    protected final void drawShape(final ShapeRenderer renderer, final float alpha) {
        renderer.begin(ShapeRenderer.ShapeType.Filled);
        this.tempColor.set(this.color);
        this.tempColor.a *= alpha;
        renderer.setColor(this.tempColor);
        final float width = this.getWidth();
        final float height = this.getHeight();
        // With width 100, height 40 and radius 6, the middle rect is 88 by 28 at (6, 6) and each
        // side strip is 6 thick.
        renderer.rect(0.0f + this.radius, 0.0f + this.radius, width - this.radius * 2.0f, height - this.radius * 2.0f);
        renderer.rect(0.0f + this.radius, 0.0f, width - this.radius * 2.0f, this.radius);
        renderer.rect(0.0f + width - this.radius, 0.0f + this.radius, this.radius, height - this.radius * 2.0f);
        renderer.rect(0.0f + this.radius, 0.0f + height - this.radius, width - this.radius * 2.0f, this.radius);
        renderer.rect(0.0f, 0.0f + this.radius, this.radius, height - this.radius * 2.0f);
        renderer.arc(0.0f + this.radius, 0.0f + this.radius, this.radius, 180.0f, 90.0f);
        renderer.arc(0.0f + width - this.radius, 0.0f + this.radius, this.radius, 270.0f, 90.0f);
        renderer.arc(0.0f + width - this.radius, 0.0f + height - this.radius, this.radius, 0.0f, 90.0f);
        renderer.arc(0.0f + this.radius, 0.0f + height - this.radius, this.radius, 90.0f, 90.0f);
        renderer.end();
    }
}
