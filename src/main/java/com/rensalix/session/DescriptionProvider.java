/*
 * Returns a description string on demand through describe().
 */
package com.rensalix.session;

public interface DescriptionProvider {
    String describe();
}
