/*
 * Opens a file from the app's assets and decodes it into a Drawable, closing the stream on every
 * path. It returns null when opening or decoding throws an Exception, and rethrows Errors and
 * other non-Exception Throwables after closing the stream.
 */
package com.rensalix.bg;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;

public final class AssetDrawables {
    public static final Drawable loadDrawable(Context context, String path) {
        Drawable drawable = null;
        InputStream inputStream = null;
        try {
            Resources resources = context.getResources();
            inputStream = resources.getAssets().open(path);
            drawable = Drawable.createFromResourceStream(resources, new TypedValue(), inputStream, null);
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    closeException.getMessage();
                }
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    closeException.getMessage();
                }
            }
            throw th;
        }
        // Null when the path is missing from the assets, because open throws and the Exception
        // branch runs, or when the stream cannot be decoded into a Drawable.
        return drawable;
    }
}
