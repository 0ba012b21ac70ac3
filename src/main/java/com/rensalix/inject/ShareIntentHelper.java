/*
 * Shares plain text through Android's send intent, using the app name resource as the subject, and
 * shows a chooser so the user picks the target app.
 */
package com.rensalix.inject;

import android.app.Activity;
import android.content.Intent;

import app.store.ShareHelper;
import com.rensalix.de.solitaire.R;

/**
 * {@link ShareHelper} implementation using standard Android {@link Intent} for sharing content.
 */
public final class ShareIntentHelper implements ShareHelper {

    /**
     * Used both to read the app name resource and to start the chooser activity.
     */
    private final Activity activity;

    public ShareIntentHelper(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void share(String shareString) {

        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                    activity.getResources().getString(R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareString);
            // Wrapping the intent in createChooser shows the picker, titled Share, on every call.
            activity.startActivity(Intent.createChooser(sharingIntent, "Share"));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
