package com.google.android.gms.games.snapshot;

/**
 * Stand-in for Google Play Games' Snapshot: an open saved game.
 */
public final class Snapshot {
    final MetadataEntity metadata;
    private final SnapshotContents contents;

    Snapshot(MetadataEntity metadata, byte[] bytes) {
        this.metadata = metadata;
        this.contents = new SnapshotContents(bytes);
    }

    /** getMetadata */
    public SnapshotMetadata b() {
        return metadata;
    }

    /** getSnapshotContents */
    public SnapshotContents c() {
        return contents;
    }

    @Override
    public String toString() {
        return "Snapshot{" + metadata + "}";
    }
}
