package com.rensalix.events;

/**
 * {@link UiEvent} carrying a width and a height.
 */
public final class ViewportSizeEvent implements UiEvent {

    /**
     * Width and height as given, with no units or checks applied.
     */
    private final float width;
    private final float height;

    public ViewportSizeEvent(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
