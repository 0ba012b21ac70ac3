/*
 * Immutable holder for the analytics tracking id that provideTracker reads.
 */
package com.rensalix.analytics;

public final class TrackingConfig {

	public final String trackingId;

	public TrackingConfig(String trackingId) {

		this.trackingId = trackingId;
	}
}
