package com.rensalix.solitaire;

import com.rensalix.board2.TypeRegistry;

/**
 * Stateless type registry, exposed as one shared instance.
 */
final class DefaultSpritesProvider implements TypeRegistry {
  private DefaultSpritesProvider() {}

  private static final DefaultSpritesProvider instance = new DefaultSpritesProvider();

  public static TypeRegistry getInstance() {
    return instance;
  }
}
