/*
 * Empty class passed as the module argument to many injection factories.
 */
package com.rensalix.inject;

public final class AppModuleHolderRoot {
}
