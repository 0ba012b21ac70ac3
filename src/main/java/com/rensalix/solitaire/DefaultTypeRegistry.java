/*
 * Shared TypeRegistry with no fields; the private constructor leaves getInstance's static object
 * as the only instance.
 */
package com.rensalix.solitaire;

import com.rensalix.board2.TypeRegistry;

final class DefaultTypeRegistry implements TypeRegistry {
  private DefaultTypeRegistry() {}

  private static final DefaultTypeRegistry instance = new DefaultTypeRegistry();

  public static TypeRegistry getInstance() {
    return instance;
  }
}
