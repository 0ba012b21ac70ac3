/*
 * Base for actors drawn with their own ShapeRenderer in the middle of a batch pass: draw ends the
 * batch, turns on alpha blending, copies the batch matrices, translates to the actor's position
 * and calls drawShape, then turns blending off and restarts the batch.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.Actor;

abstract class ShapeActor extends Actor {
    private final ShapeRenderer renderer;

    public ShapeActor() {
        this.renderer = new ShapeRenderer();
    }

    @Override
    public void draw(Batch batch, final float alpha) {
        super.draw(batch, alpha);
        batch.end();
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        this.renderer.setProjectionMatrix(batch.getProjectionMatrix());
        this.renderer.setTransformMatrix(batch.getTransformMatrix());
        this.renderer.translate(this.getX(), this.getY(), 0.0f);
        this.drawShape(this.renderer, alpha);
        Gdx.gl.glDisable(GL20.GL_BLEND);
        batch.begin();
    }

    /**
     * Implementations begin and end the renderer themselves, as RoundedRectActor does.
     */
    protected abstract void drawShape(final ShapeRenderer renderer, final float alpha);
}
