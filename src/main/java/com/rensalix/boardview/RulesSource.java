/*
 * Declares a single accessor that returns a GameEndNotice.
 */
package com.rensalix.boardview;

import com.rensalix.player.GameEndNotice;

public interface RulesSource {
    GameEndNotice getRules();
}
