/*
 * Runnable that loads the libGDX preferences named core into the owning MuteToggle's
 * package-private field. It writes that field directly, so it must stay in the same package as
 * MuteToggle.
 */
package com.rensalix.mute;

import com.badlogic.gdx.Gdx;

final class PreferencesLoader implements Runnable {
    private final MuteToggle owner;

    private PreferencesLoader(final MuteToggle owner) {
        this.owner = owner;
    }

    public static Runnable of(final MuteToggle owner) {
        return new PreferencesLoader(owner);
    }

    @Override
    public final void run() {
        owner.preferences = Gdx.app.getPreferences("core");
    }
}
