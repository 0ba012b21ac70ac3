/*
 * Shows and dismisses one shared ProgressDialog. Both methods post their work to the UI thread, so
 * the dialog field is only touched there.
 */
package com.rensalix.bg;

import android.app.Activity;
import android.app.ProgressDialog;

public final class ProgressDialogHolder {
	ProgressDialog dialog;

	public final void showProgress(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (dialog == null) {
					dialog = new ProgressDialog(activity);
				}

				dialog.show();
			}
		});
	}

	public final void dismissProgress(final Activity activity) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
					// Cleared so the next showProgress builds a new dialog for the activity it is
					// given.
					dialog = null;
				}
			}
		});
	}
}
