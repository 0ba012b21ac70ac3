/*
 * Enum of three store kinds, with no fields or behaviour of their own.
 */
package com.rensalix.store;

public enum StoreType {

    GOOGLE_PLAY,

    AMAZON,

    IOS
}
