package com.rensalix.ads;

/**
 * The ad unit ids of the app: the banner's and the interstitial's.
 */
public final class AdConfig {
    public final String bannerUnitId;
    public final String interstitialUnitId;

    /**
     * Both ids are stored as given; nothing here checks them for null or empty.
     */
    public AdConfig(String bannerUnitId, String interstitialUnitId) {
        this.bannerUnitId = bannerUnitId;
        this.interstitialUnitId = interstitialUnitId;
    }
}
