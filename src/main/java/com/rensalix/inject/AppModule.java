/*
 * Extends AppComponentBase and nests an empty AppModuleHolder type, which several factories take
 * as their module.
 */
package com.rensalix.inject;

public interface AppModule extends AppComponentBase {

	public final class AppModuleHolder {
	}
}
