// Stand-in for AdMob's ad request (Google Mobile Ads SDK, not on Maven Central): carries no
// targeting; it only marks one request for an ad.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
