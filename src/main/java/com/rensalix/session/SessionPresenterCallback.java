/*
 * Runnable that calls refresh on the given SessionPresenter, letting the event bus subscriber
 * trigger a refresh without knowing the presenter type.
 */
package com.rensalix.session;

final class SessionPresenterCallback implements Runnable {
    private final SessionPresenter presenter;

    @Override
    public final void run() {
        presenter.refresh();
    }

    private SessionPresenterCallback(SessionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(SessionPresenter presenter) {
        return new SessionPresenterCallback(presenter);
    }
}
