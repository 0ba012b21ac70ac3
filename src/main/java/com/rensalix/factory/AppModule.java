/*
 * Empty module type handed to the app-wide factories; SinglePlayerModule extends it.
 */
package com.rensalix.factory;

public class AppModule {
}
