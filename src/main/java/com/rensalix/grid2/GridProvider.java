/*
 * Dagger factory that returns a new DefaultGrid on every get. One shared instance serves every
 * coordinate type through the unchecked cast in instance, which works because the factory keeps no
 * state.
 */
package com.rensalix.grid2;

import com.rensalix.serializable.tile.Coordinate;
import dagger.internal.Factory;

public final class GridProvider<COORD extends Coordinate>
        implements Factory<DefaultGrid<COORD>> {
    private static final GridProvider<?> INSTANCE = new GridProvider<>();

    @Override
    @SuppressWarnings("unchecked")
    public DefaultGrid<COORD> get() {
        return new DefaultGrid<>();
    }

    public static <COORD extends Coordinate> Factory<DefaultGrid<COORD>>
    instance() {
        return (Factory<DefaultGrid<COORD>>) INSTANCE;
    }
}
