package com.rensalix.sound;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.rensalix.asset.AssetLoader;
import com.rensalix.events.CustomSoundEvent;
import com.rensalix.events.EventSubscriber;
import com.rensalix.events.GameEvent;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.mute.MuteToggle;

/**
 * Plays the sound each {@link CustomSoundEvent} names, unless the sound is switched off. A sound
 * is loaded through the asset manager the first time it is played.
 */
public final class SoundPlayer implements EventSubscriber<GameEvent> {

    private final Logger logger;
    private final MuteToggle muteToggle;
    private final AssetManager assetManager;

    public SoundPlayer(LoggerFactory loggerFactory, MuteToggle muteToggle, AssetManager assetManager) {
        this.logger = loggerFactory.getLogger(getClass());
        this.muteToggle = muteToggle;
        this.assetManager = assetManager;
    }

    @Override
    public final void onEvent(GameEvent event) {
        // Every other event is ignored, and sound on or off is checked per event, so a change
        // applies from the next one.
        if (event instanceof CustomSoundEvent && muteToggle.isSoundOn()) {
            String name = ((CustomSoundEvent) event).sound;
            // The event's sound string is used as the asset name, so it must match the name the
            // sound is loaded under.
            AssetLoader.loadAsset(logger, assetManager, name, Sound.class).play();
        }
    }
}
