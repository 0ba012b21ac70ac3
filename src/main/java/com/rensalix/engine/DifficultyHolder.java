/*
 * Holds a list of AI difficulties in a public final field; the list reference is kept as given.
 */
package com.rensalix.engine;

import com.rensalix.serializable.settings.AIDifficulty;

import java.util.List;

public final class DifficultyHolder {

    public final List<AIDifficulty> difficulties;

    public DifficultyHolder(List<AIDifficulty> difficulties) {

        this.difficulties = difficulties;
    }
}
