/*
 * Holds a list of text lines in a public final field, storing the list reference exactly as it was
 * passed.
 */
package com.rensalix.text;

import java.util.List;

public final class TextLines {
    public final List<String> lines;

    public TextLines(final List<String> lines) {
        this.lines = lines;
    }
}
