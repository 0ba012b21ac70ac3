/*
 * Runnable that delivers loaded snapshot contents to a consumer. SnapshotLoadTask posts it to the
 * manager's executor, so the consumer runs there rather than on the loading thread.
 */
package com.rensalix.gameservices;

import com.rensalix.util.function.Consumer;

final class SnapshotReadTask implements Runnable {

    private final Consumer callback;
    private final SnapshotContents contents;

    private SnapshotReadTask(Consumer callback, SnapshotContents contents) {
        this.callback = callback;
        this.contents = contents;
    }

    public static Runnable create(Consumer callback, SnapshotContents contents) {
        return new SnapshotReadTask(callback, contents);
    }

    @Override
    public void run() {
        this.callback.accept(contents);
    }
}
