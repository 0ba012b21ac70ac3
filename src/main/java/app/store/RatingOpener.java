/*
 * Contract for opening an app-store page for this app or a named package.
 */
package app.store;

public interface RatingOpener {
    void rateApp();

    void openStoreUrl(String packageName, String ref);
}
