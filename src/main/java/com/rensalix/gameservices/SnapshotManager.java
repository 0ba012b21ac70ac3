/*
 * Shared state and helpers for the snapshot tasks: SnapshotLoadTask and SnapshotSaveTask read its
 * executor, logger, activity, client holder and progress dialog directly. Each manager creates its
 * own progress dialog holder.
 */
package com.rensalix.gameservices;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.gms.games.snapshot.Snapshot;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.screen.GamesClientHolder;
import com.rensalix.bg.ProgressDialogHolder;

import java.util.concurrent.Executor;

public final class SnapshotManager {

    final Executor executor;
    final Logger logger;
    final Activity activity;
    final GamesClientHolder gamesClient;
    final ProgressDialogHolder progressDialog;

    public SnapshotManager(Executor executor, LoggerFactory loggerFactory, Activity activity, GamesClientHolder gamesClient) {
        this.executor = executor;
        this.logger = loggerFactory.getLogger(getClass());
        this.activity = activity;
        this.gamesClient = gamesClient;
        this.progressDialog = new ProgressDialogHolder();
    }

    final Snapshot extractSnapshot(com.google.android.gms.games.snapshot.g.b_2 result) {
        int status = result.b().c();
        logger.log("Save Result status: " + status);

        // Statuses 0, 4002 and 4004 yield the result's snapshot; every other status gives null,
        // and the status is logged either way.
        if (status == 0) {
            return result.c();
        } else if (status == 4002) {
            return result.c();
        } else if (status == 4004) {
            return result.c();
        } else {
            return null;
        }
    }

    final Bitmap decodeScreenshot(ScaledScreenshot screenshot) {
        Bitmap coverImage = null;
        if (screenshot != null) {
            try {
                // toPng() is called twice, but the second call returns the cached bytes. Any
                // Throwable from encoding or decoding is logged and yields null, and so does a
                // null screenshot, so a save goes on without a cover.
                coverImage = BitmapFactory.decodeByteArray(screenshot.toPng(), 0, screenshot.toPng().length);
                logger.log("Screenshot decoded successfully.");
            } catch (Throwable e) {
                logger.log("Error decoding screenshot: " + com.google.common.base.Throwables.getStackTraceAsString(e));
            }
        }
        return coverImage;
    }
}
