package app.store;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplicationBase;

/**
 * Opener for a build of a store with no opener of its own. It asks for the package through the
 * market scheme, which any installed store app can answer, and falls back to the web page.
 */
public final class OtherStoreRatingOpener implements RatingOpener {

    @Override
    public final void rateApp() {
        // The package name comes from the libGDX application's Android context, so this cast holds
        // only on the Android backend.
        openStoreUrl(((AndroidApplicationBase) Gdx.app).getContext().getPackageName(), "inner_rating");
    }

    /**
     * The ref is not passed on: there is no store known to read it.
     */
    @Override
    public final void openStoreUrl(String packageName, String ref) {
        // The web page is tried only when openURI returns false for the market link.
        if (!Gdx.net.openURI("market://details?id=" + packageName)) {
            Gdx.net.openURI("https://play.google.com/store/apps/details?id=" + packageName);
        }
    }
}
