/*
 * Declares a single accessor that returns raw byte data.
 */
package com.rensalix.boardview;

public interface BytesSource {
    byte[] getData();
}
