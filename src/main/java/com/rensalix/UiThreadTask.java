/*
 * Runs for each NewGameEvent and hands a DeferredLauncherTask to runOnUiThread, so the banner
 * refresh always executes on the activity's UI thread.
 */
package com.rensalix;

final class UiThreadTask implements Runnable
{
    private final AndroidLauncher activity;

    private UiThreadTask(final AndroidLauncher activity)
    {
        this.activity = activity;
    }

    public static Runnable create(AndroidLauncher activity)
    {
        return new UiThreadTask(activity);
    }

    @Override
    public final void run()
    {
        activity.runOnUiThread(DeferredLauncherTask.create(activity));
    }
}
