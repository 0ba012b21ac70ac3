/*
 * Changes an Image's picture by wrapping a Texture in a TextureRegionDrawable that covers the
 * whole texture.
 */
package com.rensalix.ui.layout;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class ImageDrawables {
    
    public static void setTexture(Image image, Texture texture) {
        image.setDrawable(toDrawable(texture));
    }
    
    public static Drawable toDrawable(Texture texture) {
        // Creates a new region and drawable on every call.
        return new TextureRegionDrawable(new TextureRegion(texture));
    }
}
