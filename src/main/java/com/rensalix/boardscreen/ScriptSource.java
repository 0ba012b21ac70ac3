package com.rensalix.boardscreen;

/**
 * Marker type for the source of scripted board play.
 */
public interface ScriptSource {}
