/*
 * Declares playing a render frame and then running a callback when it completes.
 */
package com.rensalix.highlight;

public interface Animator<RENDER extends RenderFrame> {
    void animate(RENDER frame, Runnable onComplete);
}
