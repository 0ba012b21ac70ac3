package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' PendingResult. The local services answer at once, so the
 * result is already there when the caller asks for it.
 */
public final class PendingResult {
    private final f result;

    public PendingResult(f result) {
        this.result = result;
    }

    /** setResultCallback */
    public void a(g callback) {
        // Runs synchronously, unlike Play services.
        callback.a(result);
    }

    /** await */
    public f a() {
        return result;
    }
}
