/*
 * These tests check that MuteToggle flips sound on and off and keeps the choice across instances.
 * setUp installs Android-backed preferences as Gdx.app, so a toggle built later reads what an
 * earlier one wrote, and it also creates a fresh UI bus for each test.
 */
package com.rensalix.mute;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.rensalix.events.EventBus;
import com.rensalix.events.EventBusImpl;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UiEventBase;
import com.rensalix.storage.PreferencesApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MuteToggleTest {
    private EventBus<UiEvent> uiBus;

    @Before
    public void setUp() {
        Gdx.app = PreferencesApp.of(RuntimeEnvironment.getApplication());
        uiBus = new EventBusImpl<>();
    }

    @Test
    public void toggleMutesAndUnmutesAndIsKept() {
        MuteToggle toggle = new MuteToggleProvider(() -> uiBus).get();
        // The first toggle reads its stored state only once a UI event reaches this bus, and the
        // second test posts none.
        uiBus.postSticky(new UiEventBase());
        assertTrue(toggle.isSoundOn());

        // toggleMute returns the new sound state, so false means the sound is now muted.
        assertFalse(toggle.toggleMute());

        // The sticky event is already on the bus, so this toggle reads the muted state that was
        // just stored.
        MuteToggle nextLaunch = new MuteToggleProvider(() -> uiBus).get();
        assertFalse(nextLaunch.isSoundOn());
        assertTrue(nextLaunch.toggleMute());
        assertTrue(nextLaunch.isSoundOn());
    }

    @Test
    public void soundCountsAsOnBeforeThePreferencesOpen() {
        MuteToggle toggle = new MuteToggle(uiBus);

        // Before the preferences open, toggling leaves the sound on and reports true.
        assertTrue(toggle.toggleMute());
        assertTrue(toggle.isSoundOn());
    }
}
