/*
 * One request to GamesServiceController.saveOrLoad. With isLoad true only onLoad is read;
 * otherwise snapshot is stored and onSave runs, and the field the chosen mode does not read is
 * ignored.
 */
package com.rensalix.gameservices;

import com.rensalix.util.function.Consumer;

public final class SaveGameRequest {
    public final boolean isLoad;
    public final Consumer<SnapshotContents> onLoad;
    public final SnapshotContents snapshot;
    public final Runnable onSave;

    public SaveGameRequest(SnapshotContents snapshot, Runnable onSave, Consumer<SnapshotContents> onLoad, boolean isLoad) {
        this.snapshot = snapshot;
        this.onSave = onSave;
        this.onLoad = onLoad;
        this.isLoad = isLoad;
    }
}
