/*
 * Declares a final class with no fields, no methods and no explicit constructor.
 */
package com.rensalix.solitaire;

public final class EmptyModule {}
