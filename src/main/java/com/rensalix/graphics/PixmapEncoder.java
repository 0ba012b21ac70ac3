/*
 * Encodes a libGDX Pixmap as PNG bytes in memory with PixmapIO.PNG and returns the whole byte
 * array. If writing throws an IOException it returns null instead, so callers must check for null.
 */
package com.rensalix.graphics;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PixmapEncoder {

    public static byte[] toPngBytes(Pixmap pixmap) {
        var output = new ByteArrayOutputStream();
        try {
            var pngWriter = new PixmapIO.PNG();
            pngWriter.write(output, pixmap);
            pngWriter.dispose();
            return output.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
