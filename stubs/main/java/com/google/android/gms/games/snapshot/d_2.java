package com.google.android.gms.games.snapshot;

import android.graphics.Bitmap;

/**
 * Stand-in for Google Play Games' SnapshotMetadataChange: the description and cover image a commit
 * writes.
 */
public final class d_2 {
    final String description;
    final Bitmap coverImage;

    private d_2(a_2 builder) {
        this.description = builder.description;
        this.coverImage = builder.coverImage;
    }

    /** SnapshotMetadataChange.Builder */
    public static final class a_2 {
        private String description;
        private Bitmap coverImage;

        /** setCoverImage */
        public a_2 a(Bitmap coverImage) {
            this.coverImage = coverImage;
            return this;
        }

        /** setDescription */
        public a_2 a(String description) {
            this.description = description;
            return this;
        }

        /** build */
        public d_2 a() {
            return new d_2(this);
        }
    }
}
