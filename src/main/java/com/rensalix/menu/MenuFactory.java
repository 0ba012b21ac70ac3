/*
 * Declares building a setup screen for a given controller and size.
 */
package com.rensalix.menu;

import com.rensalix.flow.GameScreen;
import com.rensalix.geom.Size;

public interface MenuFactory {
    GameSetupScreen create(GameScreen controller, Size size);
}
