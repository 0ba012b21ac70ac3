/*
 * Title, save bytes and optional cover image of one saved game; loaded snapshots carry a null
 * cover.
 */
package com.rensalix.gameservices;

public final class SnapshotContents {
    public final String title;
    public final byte[] data;
    final CoverImage coverImage;

    public SnapshotContents(String title, byte[] data, CoverImage coverImage) {
        this.title = title;
        this.data = data;
        this.coverImage = coverImage;
    }

}
