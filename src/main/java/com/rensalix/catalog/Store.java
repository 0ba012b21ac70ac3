/*
 * A fixed set of three store instances; the private constructor lets identity comparison tell
 * stores apart.
 */
package com.rensalix.catalog;

public final class Store {
    private Store(String name) {
        this.name = name;
    }

    final String name;

    // Store ids
    static final Store GOOGLE = new Store("Google");
    static final Store AMAZON = new Store("Amazon");

    public static final Store IOS = new Store("IOS");
}
