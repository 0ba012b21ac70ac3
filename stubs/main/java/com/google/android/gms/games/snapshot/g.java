package com.google.android.gms.games.snapshot;

import android.content.Intent;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Google Play Games' Snapshots service (cloud saved games), kept on this device in
 * memory. A commit stores the bytes and the metadata change; an open gives them back.
 */
public final class g {

    /** OpenSnapshotResult */
    public interface b_2 extends com.google.android.gms.common.api.f {
        /** getSnapshot: null unless the status is 0 */
        Snapshot c();
    }

    public static final int STATUS_OK = 0;
    public static final int STATUS_SNAPSHOT_NOT_FOUND = 4000;

    /** The picker lists the saved snapshots' metadata under this extra. */
    public static final String EXTRA_SNAPSHOT_METADATA_LIST = "com.google.android.gms.games.SNAPSHOT_METADATA_LIST";

    private static final class Saved {
        final MetadataEntity metadata;
        final byte[] bytes;

        Saved(MetadataEntity metadata, byte[] bytes) {
            this.metadata = metadata;
            this.bytes = bytes;
        }
    }

    private final Map<String, Saved> saved = new LinkedHashMap<>();

    /** getSelectSnapshotIntent */
    public synchronized Intent a(c_2 client, String title, boolean allowAddButton) {
        client.checkConnected();
        ArrayList<SnapshotMetadata> list = new ArrayList<>();
        for (Saved snapshot : saved.values()) {
            list.add(snapshot.metadata);
        }
        // Play Games also takes delete and maximum-count options for this picker.
        return new Intent("com.google.android.gms.games.SHOW_SELECT_SNAPSHOT")
                .putExtra("com.google.android.gms.games.TITLE", title)
                .putExtra("com.google.android.gms.games.ALLOW_CREATE_SNAPSHOT", allowAddButton)
                .putParcelableArrayListExtra(EXTRA_SNAPSHOT_METADATA_LIST, list);
    }

    /** open the snapshot the metadata describes */
    public synchronized PendingResult a(c_2 client, SnapshotMetadata metadata) {
        client.checkConnected();
        return open(((MetadataEntity) metadata).uniqueName, false);
    }

    /** open by unique name, creating the snapshot when asked */
    public synchronized PendingResult b(c_2 client, String uniqueName, boolean createIfNotFound) {
        client.checkConnected();
        return open(uniqueName, createIfNotFound);
    }

    /** commitAndClose */
    public synchronized PendingResult a(c_2 client, Snapshot snapshot, d_2 change) {
        client.checkConnected();
        MetadataEntity old = snapshot.metadata;
        MetadataEntity metadata = new MetadataEntity(old.uniqueName,
                change.description != null ? change.description : old.description,
                change.coverImage != null ? change.coverImage : old.coverImage);
        byte[] bytes;
        try {
            bytes = snapshot.c().d();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // Each commit overwrites what is stored under the name, so saves never conflict, while
        // Play Games can answer a later open with a conflict status that must be resolved.
        saved.put(old.uniqueName, new Saved(metadata, bytes));
        final Status status = new Status(STATUS_OK);
        // Only a status comes back, while a Play Games commit result also carries the committed
        // metadata.
        return new PendingResult(() -> status);
    }

    private PendingResult open(String uniqueName, boolean create) {
        Saved snapshot = saved.get(uniqueName);
        final Snapshot open;
        if (snapshot != null) {
            open = new Snapshot(snapshot.metadata, snapshot.bytes);
        } else if (create) {
            open = new Snapshot(new MetadataEntity(uniqueName, null, null), new byte[0]);
        } else {
            open = null;
        }
        final Status status = new Status(open != null ? STATUS_OK : STATUS_SNAPSHOT_NOT_FOUND);
        return new PendingResult(new b_2() {
            @Override
            public Status b() {
                return status;
            }

            @Override
            public Snapshot c() {
                return open;
            }
        });
    }
}
