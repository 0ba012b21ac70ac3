package com.rensalix.catalog;

/**
 * The developer account a game is published under; it gives the second part of the package name.
 */
public enum Publisher {
    /**
     * Each constant gives one possible second part of a package name.
     */
    RENSALIX,
    VM
}
