/*
 * Tests local save slots: SavedGameStore over PreferencesByteStore, with Robolectric's shared
 * preferences behind Gdx.app. Both stores share one UI bus. The tests show that nothing is saved
 * before a UiEventBase is posted sticky, and that a new store over the same preferences reads back
 * what an earlier one saved.
 */
package com.rensalix.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.rensalix.events.EventBus;
import com.rensalix.events.EventBusImpl;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UiEventBase;
import com.rensalix.gameservices.SnapshotContents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The local save slots: SavedGameStore over the preferences byte store.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedGameStoreTest {
    private EventBus<UiEvent> uiBus;
    private SavedGameStore slots;

    @Before
    public void setUp() {
        // Gdx.app must be in place before the stores are built over it.
        Gdx.app = PreferencesApp.of(RuntimeEnvironment.getApplication());
        uiBus = new EventBusImpl<>();
        slots = new SavedGameStore(uiBus, new PreferencesByteStore(uiBus));
    }

    @Test
    public void savedSlotLoadsBack() {
        // This sticky event opens the stores; without it, save returns false, as the second test
        // shows.
        uiBus.postSticky(new UiEventBase());
        byte[] data = {3, 1, 4, 1, 5};

        assertTrue(slots.save("slot_2", new SnapshotContents("Klondike, 12 moves", data, null)));

        // A second store over the same shared preferences stands in for the next launch, so the
        // data must come from preferences rather than the first store's memory.
        SavedGameStore nextLaunch = new SavedGameStore(uiBus, new PreferencesByteStore(uiBus));
        assertTrue(nextLaunch.exists("slot_2"));
        assertEquals("Klondike, 12 moves", nextLaunch.loadText("slot_2"));
        SnapshotContents loaded = nextLaunch.load("slot_2");
        assertEquals("Klondike, 12 moves", loaded.title);
        assertArrayEquals(data, loaded.data);
        assertFalse(nextLaunch.exists("slot_3"));
    }

    @Test
    public void slotsBeforeTheStoresOpenSaveNothing() {
        // With no UI event posted, save fails, exists is false, loadText gives an empty string,
        // and load returns contents with null data rather than null itself.
        assertFalse(slots.save("slot_1", new SnapshotContents("t", new byte[] {1}, null)));
        assertFalse(slots.exists("slot_1"));
        assertEquals("", slots.loadText("slot_1"));
        assertNull(slots.load("slot_1").data);
    }
}
