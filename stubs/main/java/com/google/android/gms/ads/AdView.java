// Stand-in for AdMob's banner view (Google Mobile Ads SDK, not on Maven Central). It fetches and
// shows nothing: it is an empty view that records the ad requests made for its ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class AdView extends View {
    private String adUnitId;
    private final List<AdRequest> requests = new ArrayList<>();
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Records the request. The ad unit must be set first; a destroyed view takes no more requests.
     */
    public void loadAd(AdRequest request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit id must be set before loadAd is called.");
        }
        if (!destroyed) {
            requests.add(request);
        }
    }

    public int getRequestCount() {
        return requests.size();
    }

    /**
     * Nothing refreshes in this stand-in, so pausing and resuming change nothing.
     */
    public void resume() {
    }

    /**
     * The real AdView pauses its ad refresh here; this body does nothing.
     */
    public void pause() {
    }

    public void destroy() {
        destroyed = true;
    }
}
