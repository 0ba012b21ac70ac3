/*
 * Step that posts a RateClickEvent on the game event bus and then calls the RatingOpener's
 * rateApp.
 */
package com.rensalix.flow;

import app.store.RatingOpener;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.events.RateClickEvent;

public final class DispatchStep implements Step {

	private final EventBus<GameEvent> eventBus;

	private final RatingOpener ratingOpener;

	public DispatchStep(EventBus<GameEvent> eventBus, RatingOpener ratingOpener) {
		this.eventBus = eventBus;
		this.ratingOpener = ratingOpener;
	}

	@Override
	public final void run() {
		// The event is posted before rateApp runs, so it goes out even if rateApp throws.
		eventBus.post(new RateClickEvent());
		ratingOpener.rateApp();
	}
}
