/*
 * Sends the user to a store listing by starting a VIEW intent from the held activity. It tries a
 * store-app URI scheme first and, if no installed app handles it, falls back to a web URL for the
 * same package. rateApp points at the activity's own package.
 */
package app.store;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class StoreRater implements RatingOpener {

    private final Activity activity;

    public StoreRater(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void rateApp() {
        openStoreUrl(activity.getPackageName(), "inner_rating");
    }

    @Override
    public final void openStoreUrl(String packageName, String ref) {
        try {
            openUri("amzn://apps/android?p=" + packageName);
        } catch (ActivityNotFoundException e) {
            openUri("http://www.amazon.com/gp/mas/dl/android?p=" + packageName);
        }
    }

    private void openUri(String uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
