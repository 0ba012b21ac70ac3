package com.rensalix.ads;

/**
 * A piece of ad configuration text (such as an ad SDK's app id) that counts as set only when it is
 * not empty.
 */
public final class NonEmptyText {
    public final String text;

    public NonEmptyText(String text) {
        this.text = text;
    }

    public final boolean isNotEmpty() {
        // Null counts as unset, just like an empty string.
        return text != null && !text.isEmpty();
    }
}
