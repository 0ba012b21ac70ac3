package com.google.android.gms.games.snapshot;

import android.os.Parcelable;

/**
 * Stand-in for Google Play Games' SnapshotMetadata.
 */
public interface SnapshotMetadata extends Parcelable {
    /** getDescription */
    String i();
}
