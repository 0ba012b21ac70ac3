package com.google.android.gms.games.snapshot;

import android.graphics.Bitmap;
import android.os.Parcel;

/**
 * The metadata of a snapshot kept by the stand-in Snapshots service (see {@link g}); part of the
 * Play Games stand-in.
 */
final class MetadataEntity implements SnapshotMetadata {
    final String uniqueName;
    final String description;
    final Bitmap coverImage;

    MetadataEntity(String uniqueName, String description, Bitmap coverImage) {
        this.uniqueName = uniqueName;
        this.description = description;
        this.coverImage = coverImage;
    }

    @Override
    public String i() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uniqueName);
        dest.writeString(description);
    }

    @Override
    public String toString() {
        return "SnapshotMetadata{uniqueName=" + uniqueName + ", description=" + description + "}";
    }
}
