/*
 * Declares an empty final class with no fields or methods.
 */
package com.rensalix.session.snapshot;

public final class Placeholder {
}
