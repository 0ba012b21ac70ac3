package com.rensalix.ads;

import android.view.View;

/**
 * A banner ad shown below the game view, following the activity's lifecycle.
 */
public interface BannerAd {
    /**
     * Id of the banner's view, so other views can be laid out relative to it.
     */
    int getViewId();

    /**
     * The view to add to the layout; it carries the id from getViewId().
     */
    View getView();

    void load();

    /**
     * Loads a new ad into the banner, as on each new game.
     */
    void refresh();

    void resume();

    void pause();

    void destroy();
}
