/*
 * Stateless singleton factory; every get() returns a new empty SessionHolder, so any sharing comes
 * from how the factory is scoped.
 */
package com.rensalix.session;

import dagger.internal.Factory;

public final class SessionHolderFactory implements Factory<SessionHolder> {
    private static final SessionHolderFactory INSTANCE = new SessionHolderFactory();

    @Override
    public final SessionHolder get() {
        return new SessionHolder();
    }

    public static Factory<SessionHolder> instance() {
        return INSTANCE;
    }
}
