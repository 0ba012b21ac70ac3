/*
 * Background task that opens a saved game from its metadata, reads its title and bytes, and posts
 * them to the callback through the manager's executor. doInBackground runs off the UI thread.
 * onPostExecute logs the final status and always dismisses the manager's progress dialog,
 * whichever branch ran. The status is the service status, set to 0 when a 4004 result still yields
 * a snapshot, or 1 when the open call threw.
 */
package com.rensalix.gameservices;

import android.os.AsyncTask;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.rensalix.util.function.Consumer;

import java.io.IOException;

final class SnapshotLoadTask extends AsyncTask {
    final Consumer callback;
    final SnapshotManager snapshotManager;
    final SnapshotMetadata metadata;

    SnapshotLoadTask(SnapshotManager snapshotManager, SnapshotMetadata snapshotMetadata, Consumer callback) {
        this.snapshotManager = snapshotManager;
        this.metadata = snapshotMetadata;
        this.callback = callback;
    }

    @Override
    protected final Object doInBackground(Object[] objectArr) {
        snapshotManager.logger.log("Opening snapshot by metadata: " + String.valueOf(metadata));
        com.google.android.gms.games.snapshot.g.b_2 loadResult;
        try {
            loadResult = (com.google.android.gms.games.snapshot.g.b_2) com.google.android.gms.games.b_2.s.a(snapshotManager.gamesClient.getApiClient(), metadata).a();
        } catch (RuntimeException e) {
            // The open call blocks until it has an answer; any runtime failure there becomes
            // status 1, and the dialog is still dismissed afterwards.
            return 1;
        }

        Snapshot snapshot = null;
        int status = loadResult.b().c();
        if (status == 0) {
            snapshot = loadResult.c();
        } else if (status == 4004) {
            snapshot = snapshotManager.extractSnapshot(loadResult);
            if (snapshot != null) {
                status =  0;
            } else {
                snapshotManager.logger.log("Conflict was not resolved automatically");
            }
        } else {
            snapshotManager.logger.log("Error while loading: " + status);
        }
        if (snapshot != null) {
            snapshotManager.logger.log("Successfully reading snapshot");
            if (callback != null) {
                try {
                    SnapshotContents snapshotContents = new SnapshotContents(snapshot.b().i(), snapshot.c().d(), null);
                    // The callback runs on the executor rather than on this background thread. An
                    // IOException while reading the bytes skips it, so the callback is not called
                    // for that load.
                    snapshotManager.executor.execute(SnapshotReadTask.create(callback, snapshotContents));
                } catch (IOException e2) {
                    snapshotManager.logger.log("Error while reading snapshot contents: " + e2.getMessage());
                }
            }
        }
        return status;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Integer status = (Integer) obj;
        snapshotManager.logger.log("Snapshot loaded: " + status);
        if (status == 4000) {
            snapshotManager.logger.log("Error: Snapshot not found");
        } else if (status == 4002) {
            snapshotManager.logger.log("Error: Snapshot contents unavailable");
        } else if (status == 4005) {
            snapshotManager.logger.log("Error: Snapshot folder unavailable");
        }
        snapshotManager.progressDialog.dismissProgress(snapshotManager.activity);
    }
}
