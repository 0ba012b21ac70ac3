package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Result: every answer of a service call carries a status.
 */
public interface f {
    /** getStatus */
    Status b();
}
