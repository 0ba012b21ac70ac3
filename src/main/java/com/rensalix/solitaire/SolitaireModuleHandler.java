/*
 * Handler whose only content is a reference to the SolitaireModule that created it.
 */
package com.rensalix.solitaire;

import com.rensalix.handler.Handler;

final class SolitaireModuleHandler implements Handler {
  final SolitaireModule module;

  SolitaireModuleHandler(SolitaireModule module) {
    this.module = module;
  }
}
