package com.rensalix.gameservices;

import com.rensalix.util.callback.Callback;

/**
 * Runnable that delivers the loaded snapshot contents to the callback on whatever thread the
 * executor uses.
 */
final class SnapshotReadTask implements Runnable {

    private final Callback callback;
    private final SnapshotContents contents;

    private SnapshotReadTask(Callback callback, SnapshotContents contents) {
        this.callback = callback;
        this.contents = contents;
    }

    public static Runnable create(Callback callback, SnapshotContents contents) {
        return new SnapshotReadTask(callback, contents);
    }

    @Override
    public void run() {
        this.callback.accept(contents);
    }
}
