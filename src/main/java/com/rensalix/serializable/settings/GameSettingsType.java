package com.rensalix.serializable.settings;

/**
 * Kind of game: against the AI, two players on one device, or an online match.
 */
public enum GameSettingsType {
  /**
   * Gson writes an enum by its constant name, so renaming a constant stops saved values of the old
   * name from loading.
   */
  ONE_PLAYER, TWO_PLAYER, NETWORK
}
