/*
 * Wraps whatever GameContext the provider yields at call time in a new MoveDispatcher on each get
 * call.
 */
package com.rensalix.ai;

import dagger.internal.Factory;

import com.rensalix.highlight.RenderFrame;
import com.rensalix.serializable.move.PieceMove;

import javax.inject.Provider;

public final class MoveDispatcherProvider<MOVE extends PieceMove, RENDER extends RenderFrame> implements Factory {
    private final Provider<GameContext<MOVE, RENDER>> contextProvider;

    @Override
    public Object get() {
        return new MoveDispatcher<>(contextProvider.get());
    }

    public MoveDispatcherProvider(final Provider<GameContext<MOVE, RENDER>> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
