package com.rensalix.gameservices;

/**
 * Marker type for cover images; SnapshotManager$2 accepts only ScaledScreenshot.
 */
public interface CoverImage { }
