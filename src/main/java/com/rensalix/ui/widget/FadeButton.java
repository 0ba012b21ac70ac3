/*
 * Text button that setActive shows at full opacity or dims to 0.3 alpha, recording the choice in
 * active.
 */
package com.rensalix.ui.widget;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public final class FadeButton extends TextButton {
    public boolean active;

    public FadeButton(final String text, final TextButtonStyle style) {
        super(text, style);
        // Starts true, but no alpha action runs until setActive is called.
        this.active = true;
    }

    public final void setActive(final boolean show) {
        this.active = show;
    if (show) {
        // Actions.alpha has no duration here, so the change lands on the button's next act.
        this.addAction(Actions.alpha(1.0f));
    }
    else {
        this.addAction(Actions.alpha(0.3f));
    }
    }
}
