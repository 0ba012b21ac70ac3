/*
 * Writes a saved game in two stages. doInBackground opens the snapshot named by fileName, and
 * onPostExecute writes the contents' bytes, then passes the snapshot and metadata built from the
 * cover and title to the games API. The open result is the only value passed between the stages;
 * null means the open call threw.
 */
package com.rensalix.gameservices;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.rensalix.log.Logger;

final class SnapshotSaveTask extends AsyncTask {
    final SnapshotContents contents;
    final String fileName;
    final SnapshotManager snapshotManager;
    final SnapshotMetadata metadata;

    SnapshotSaveTask(SnapshotManager snapshotManager, String fileName, SnapshotContents contents) {
        this.snapshotManager = snapshotManager;
        // Always null with this constructor, so openSnapshot always takes the file-name branch.
        this.metadata = null;
        this.fileName = fileName;
        this.contents = contents;
    }

    private com.google.android.gms.games.snapshot.g.b_2 openSnapshot() {
        com.google.android.gms.games.snapshot.g.b_2 loadResult;
        try {
            if (metadata == null) {
                snapshotManager.logger.log("Calling open with " + fileName);
                loadResult = (com.google.android.gms.games.snapshot.g.b_2) com.google.android.gms.games.b_2.s.b(snapshotManager.gamesClient.getApiClient(), fileName, true).a();
            } else {
                snapshotManager.logger.log("Calling open with " + String.valueOf(metadata));
                loadResult = (com.google.android.gms.games.snapshot.g.b_2) com.google.android.gms.games.b_2.s.a(snapshotManager.gamesClient.getApiClient(), metadata).a();
            }
        } catch (RuntimeException e) {
            // A runtime failure becomes null instead of escaping the background thread, and
            // onPostExecute reports null as a write error.
            loadResult = null;
        }
        return loadResult;
    }

    @Override
    protected final Object doInBackground(Object[] objectArr) {
        return openSnapshot();
    }

    @Override
    protected final void onPostExecute(Object obj) {
        com.google.android.gms.games.snapshot.g.b_2 loadResult = (com.google.android.gms.games.snapshot.g.b_2) obj;
        if (loadResult == null) {
            snapshotManager.logger.log("Exception writing snapshot!");
            return;
        }
        // Only statuses 0, 4002 and 4004 produce a snapshot here; any other status reaches the
        // else branch below, and nothing is written.
        Snapshot snapshot = snapshotManager.extractSnapshot(loadResult);
        if (snapshot != null) {
            try {
                Logger logger = snapshotManager.logger;
                SnapshotManager manager = snapshotManager;
                snapshot.c().a(contents.data);
                com.google.android.gms.games.snapshot.d_2.a_2 metaDataBuilder = new com.google.android.gms.games.snapshot.d_2.a_2();
                // The cast needs the cover to be a ScaledScreenshot or null. Any other CoverImage
                // throws ClassCastException, which the catch below logs. A failed decode gives
                // null, and the snapshot is saved without an image.
                Bitmap coverImage = manager.decodeScreenshot((ScaledScreenshot)contents.coverImage);
                if (coverImage != null) {
                    metaDataBuilder.a(coverImage);
                }
                metaDataBuilder.a(contents.title);
                com.google.android.gms.games.b_2.s.a(manager.gamesClient.getApiClient(), snapshot, metaDataBuilder.a());
                logger.log(snapshot.toString());
            } catch (RuntimeException e) {
                snapshotManager.logger.log("Exception writing snapshot: " + e.getMessage());
            }
        } else {
            snapshotManager.logger.log("Error opening snapshot: " + loadResult.toString());
        }
    }
}
