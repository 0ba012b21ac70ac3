/*
 * Supplies a libGDX ApplicationAdapter through createApplication.
 */
package com.rensalix.inject;

import com.badlogic.gdx.ApplicationAdapter;

public interface AppAdapterProvider {

	ApplicationAdapter createApplication();
}
