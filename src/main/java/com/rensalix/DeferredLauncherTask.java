/*
 * Refreshes the launcher's banner ad when run. UiThreadTask posts it to the UI thread, and
 * bannerAds is read only when run executes.
 */
package com.rensalix;

final class DeferredLauncherTask implements Runnable
{
    private final AndroidLauncher activity;

    private DeferredLauncherTask(final AndroidLauncher activity)
    {
        this.activity = activity;
    }

    public static Runnable create(AndroidLauncher activity)
    {
        return new DeferredLauncherTask(activity);
    }

    @Override
    public final void run()
    {
        activity.bannerAds.refresh();
    }
}
