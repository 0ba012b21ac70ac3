/*
 * Wraps one AdView for the banner unit id. The constructor builds it once, with a fresh view id
 * and full-width, bottom-aligned layout params, and the launcher reads that view and its id to lay
 * out the screen. load and refresh both send a new, empty AdRequest. resume, pause and destroy
 * pass the activity's lifecycle straight to the AdView.
 */
package com.rensalix.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * AdMob banner for the banner ad unit, pinned to the bottom of the launcher's layout.
 */
public final class AdMobBanner implements BannerAd {
    private final AdView adView;

    public AdMobBanner(Context context, AdConfig config) {
        adView = new AdView(context);
        // The launcher lays the game view out above this id.
        adView.setId(View.generateViewId());
        adView.setAdUnitId(config.bannerUnitId);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Full width and wrap-content height, with these two rules, keep the banner along the
        // bottom edge and centered once a RelativeLayout holds it.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        adView.setLayoutParams(layoutParams);
    }

    @Override
    public final int getViewId() {
        return adView.getId();
    }

    @Override
    public final View getView() {
        return adView;
    }

    @Override
    public final void load() {
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void refresh() {
        load();
    }

    @Override
    public final void resume() {
        adView.resume();
    }

    @Override
    public final void pause() {
        adView.pause();
    }

    @Override
    public final void destroy() {
        adView.destroy();
    }
}
