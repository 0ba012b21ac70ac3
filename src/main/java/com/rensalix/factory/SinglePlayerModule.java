/*
 * Empty AppModule subclass; PlayerModeFactory requires this specific module type.
 */
package com.rensalix.factory;

public final class SinglePlayerModule extends AppModule {
}
