package com.google.android.gms.games.snapshot;

import java.io.IOException;

/**
 * Stand-in for Google Play Games' SnapshotContents: the bytes of an open snapshot.
 */
public final class SnapshotContents {
    private byte[] bytes;

    SnapshotContents(byte[] bytes) {
        this.bytes = bytes;
    }

    /** readFully */
    public byte[] d() throws IOException {
        return bytes.clone();
    }

    /** writeBytes */
    public boolean a(byte[] content) {
        bytes = content.clone();
        // Always true here; Play Games can report a failed write as false.
        return true;
    }
}
