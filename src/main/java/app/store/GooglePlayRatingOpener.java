package app.store;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens Google Play's page of this app or of another package. The ref and the app name go into
 * the link's referrer, so Play can tell which app and which place the visit came from.
 */
public final class GooglePlayRatingOpener implements RatingOpener {

    private final Activity activity;
    private final String appName;

    public GooglePlayRatingOpener(Activity activity, String appName) {
        this.activity = activity;
        this.appName = appName;
    }

    @Override
    public final void rateApp() {
        // Rating always targets this app's own package, with the fixed ref "inner_rating".
        openStoreUrl(activity.getPackageName(), "inner_rating");
    }

    @Override
    public final void openStoreUrl(String packageName, String ref) {
        // The whole referrer value is encoded, so its inner '&' and '=' stay inside the referrer
        // parameter instead of splitting the query. The package name is added as given.
        String query = "id=" + packageName + "&referrer=" + Uri.encode("utm_source=" + ref + "&utm_campaign=" + appName);
        // The Play Store app is tried first; without it the same page opens in the browser.
        try {
            openUri("market://details?" + query);
        } catch (ActivityNotFoundException e) {
            openUri("https://play.google.com/store/apps/details?" + query);
        }
    }

    private void openUri(String uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
