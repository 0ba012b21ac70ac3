package com.rensalix.gameservices;

/**
 * Marker type for cover images; SnapshotSaveTask accepts only ScaledScreenshot.
 */
public interface CoverImage { }
