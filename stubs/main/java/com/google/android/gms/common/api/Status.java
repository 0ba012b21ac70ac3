package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Status: the status code of a result (0 is success).
 */
public final class Status {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    /** getStatusCode */
    public int c() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + "}";
    }
}
