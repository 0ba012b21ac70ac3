/*
 * Cover image that scales a captured pixmap to 320 by 480 and PNG-encodes it the first time
 * toPng() is called. The bytes are cached and returned on every later call.
 */
package com.rensalix.gameservices;

import com.badlogic.gdx.graphics.Pixmap;
import com.rensalix.graphics.PixmapEncoder;

public final class ScaledScreenshot implements CoverImage {
    private byte[] pngBytes;
    private Pixmap sourcePixmap;

    /**
     * Takes over the source pixmap: toPng() disposes it, so the caller must not.
     */
    public ScaledScreenshot(Pixmap sourcePixmap) {
        this.sourcePixmap = sourcePixmap;
    }

    public byte[] toPng() {
        // After the first successful call the source pixmap has been disposed, so only the cached
        // bytes can answer later calls.
        if (pngBytes != null) {
            return pngBytes;
        }

        Pixmap pixmap = new Pixmap(320, 480, Pixmap.Format.RGBA8888);
        pixmap.drawPixmap(sourcePixmap,
                0, 0,
                sourcePixmap.getWidth(), sourcePixmap.getHeight(),
                0, 0,
                320, 480);
        pngBytes = PixmapEncoder.toPngBytes(pixmap);

        sourcePixmap.dispose();
        pixmap.dispose();
        return pngBytes;
    }
}
