/*
 * Checks that SoundPlayer, subscribed to a game event bus, plays the file named by a
 * CustomSoundEvent and stays silent while MuteToggle is muted. setUp fakes libGDX with proxies:
 * preferences keep booleans in a map, Gdx.app returns those preferences, and the asset manager
 * reports every file as loaded and returns a Sound proxy that records its file name on play. The
 * test compares those recorded names.
 */
package com.rensalix.sound;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.rensalix.events.CustomSoundEvent;
import com.rensalix.events.EventBusImpl;
import com.rensalix.events.GameEvent;
import com.rensalix.events.NewGameEvent;
import com.rensalix.events.UiEvent;
import com.rensalix.events.UiEventBase;
import com.rensalix.log.LoggerFactoryImpl;
import com.rensalix.mute.MuteToggle;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class SoundPlayerTest {
  /**
   * File names in the order their sounds were played, filled by the Sound proxies.
   */
  private final List<String> played = new ArrayList<>();
  private final EventBusImpl<GameEvent> gameEvents = new EventBusImpl<>();
  private MuteToggle muteToggle;

  @Before
  public void setUp() {
    // putBoolean stores into the map. getBoolean returns the stored value, else the default
    // argument when one is given, else false. Every other Preferences method returns null.
    Map<String, Object> stored = new HashMap<>();
    Preferences preferences = (Preferences) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Preferences.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "putBoolean":
              stored.put((String) args[0], args[1]);
              return proxy;
            case "getBoolean":
              return stored.getOrDefault((String) args[0], args.length > 1 ? args[1] : false);
            default:
              return null;
          }
        });
    // Only getPreferences answers with something; every other Application method returns null.
    Gdx.app = (Application) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {Application.class},
        (proxy, method, args) -> method.getName().equals("getPreferences") ? preferences : null);

    EventBusImpl<UiEvent> uiEvents = new EventBusImpl<>();
    muteToggle = new MuteToggle(uiEvents);
    uiEvents.post(new UiEventBase());

    AssetManager assets = new AssetManager() {
      @Override
      public synchronized boolean isLoaded(String fileName) {
        return true;
      }

      @Override
      public synchronized <T> T get(String fileName, Class<T> type) {
        // Each get builds a new Sound proxy for that file name; a call to play appends the name,
        // and every method returns 0L.
        return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {Sound.class}, (proxy, method, args) -> {
              if (method.getName().equals("play")) {
                played.add(fileName);
              }
              return 0L;
            }));
      }
    };
    gameEvents.subscribe(new SoundPlayer(new LoggerFactoryImpl(), muteToggle, assets));
  }

  @Test
  public void playsTheNamedSoundUnlessMuted() {
    gameEvents.post(new CustomSoundEvent("cardMove.mp3"));
    // A NewGameEvent must play nothing.
    gameEvents.post(new NewGameEvent());
    assertEquals(List.of("cardMove.mp3"), played);

    // The first toggle mutes and the second unmutes, so only the last cardFlip.mp3 is heard.
    muteToggle.toggleMute();
    gameEvents.post(new CustomSoundEvent("cardFlip.mp3"));
    assertEquals(List.of("cardMove.mp3"), played);

    muteToggle.toggleMute();
    gameEvents.post(new CustomSoundEvent("cardFlip.mp3"));
    assertEquals(List.of("cardMove.mp3", "cardFlip.mp3"), played);
  }
}
