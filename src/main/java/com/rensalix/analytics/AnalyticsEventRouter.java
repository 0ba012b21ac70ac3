/*
 * Turns game events into calls on an AnalyticsLogger. onEvent lower-cases the event type into an
 * action name. If the type is in one of two fixed sets, the name goes out unchanged under the
 * "game_events" or "ui_events" category. Otherwise a switch handles a few types, reading fields of
 * the concrete event to build longer names or attach values. Types on neither path are not logged.
 */
package com.rensalix.analytics;

import com.google.common.collect.ImmutableSet;
import com.rensalix.events.Event;
import com.rensalix.events.EventSubscriber;
import com.rensalix.events.EventType;
import com.rensalix.events.GameEvent;
import com.rensalix.events.GameExceptionEvent;
import com.rensalix.events.NewOnlineGameEvent;
import com.rensalix.events.ScoreSubmittedEvent;
import com.rensalix.events.ShowLeaderboardEvent;
import com.rensalix.events.TwoPlayerGameEndedEvent;
import com.rensalix.player2.Player;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.Locale;
import java.util.Set;

public final class AnalyticsEventRouter implements EventSubscriber {

	/**
	 * Types logged unchanged under "game_events". This set is checked before the switch, so a type
	 * listed here never reaches any special case below.
	 */
	private static final Set<EventType> gameEvents = ImmutableSet.<EventType>builder()
			.add(EventType.NEW_GAME)
			.add(EventType.GAME_SAVED)
			.add(EventType.GAME_LOADED)
			.add(EventType.ONLINE_GAME_LOADED)
			.add(EventType.GAME_LOADED_FAILURE)
			.add(EventType.ONLINE_GAME_LOADED_FAILURE)
			.add(EventType.ONLINE_GAME_TURN_RECEIVED)
			.add(EventType.ONLINE_GAME_TURN_RECEIVED_FAILURE)
			.add(EventType.ONLINE_GAME_TURN_RECEIVED_INVALID)
			.add(EventType.GAME_SERVICES_SIGNED_IN)
			.add(EventType.SURRENDER_SUCCEEDED)
			.add(EventType.SURRENDER_FAILED)
			.build();

	/**
	 * Types logged unchanged under "ui_events". This set is checked only when gameEvents does not
	 * contain the type.
	 */
	private static final Set<EventType> uiEvents = ImmutableSet.<EventType>builder()
			.add(EventType.QUICK_MATCH_CLICK)
			.add(EventType.RATE_CLICK)
			.add(EventType.MORE_APPS_CLICK)
			.add(EventType.UNDO_CLICK)
			.add(EventType.REMATCH_CLICK)
			.add(EventType.PLAYER_INDICATOR_CLICKED)
			.add(EventType.HOUSE_ADS_CLICKED)
			.add(EventType.GAME_SHARING)
			.build();

	private final AnalyticsLogger logger;

	public AnalyticsEventRouter(AnalyticsLogger logger) {
		this.logger = logger;
	}

	@Override
	public final void onEvent(Event event) {

		// The cast assumes every event delivered here is a GameEvent; any other Event throws
		// ClassCastException.
		GameEvent gameEvent = (GameEvent) event;
		// Locale.ROOT keeps the lower-casing the same whatever the device language, so a given
		// type always yields the same action name.
		final String eventName = gameEvent.getType().toString().toLowerCase(Locale.ROOT);

		if (gameEvents.contains(gameEvent.getType())) {

			sendGameEvent(eventName);
		}
		else if (uiEvents.contains(gameEvent.getType())) {

			sendUiEvent(eventName);
		}
		else {

			switch (gameEvent.getType()) {
				case NEW_ONLINE_GAME: {

					sendGameEvent(eventName);

					final int gameId = ((NewOnlineGameEvent) gameEvent).gameId;

					// The plain event has already been sent above. A positive gameId then adds a
					// second event that carries the id as its value; zero or a negative id adds
					// the variant without a value.
					if (gameId > 0) {
						logger.logEventWithValue("game_events", "new_online_game_with_auto_matching", gameId);
					}
					else {
						logger.logEvent("game_events", "new_online_game_without_auto_matching");
					}

					break;
				}
				case SCORE_SUBMITTED: {
					final ScoreSubmittedEvent scoreSubmittedEvent = (ScoreSubmittedEvent) gameEvent;
					// The action is the lower-cased type name, an underscore and the leaderboard,
					// and the score is sent as the numeric value.
					logger.logEventWithValue("game_events", eventName + "_" + scoreSubmittedEvent.leaderboard,
							scoreSubmittedEvent.score);
					break;
				}

				case GAME_EXCEPTION: {
					GameExceptionEvent exceptionEvent = (GameExceptionEvent) gameEvent;
					logger.logException(exceptionEvent.message, exceptionEvent.cause);
					break;
				}
				case TWO_PLAYER_GAME_ENDED: {

					TwoPlayerGameEndedEvent endedEvent = (TwoPlayerGameEndedEvent) gameEvent;

					Player result = endedEvent.result;
					// Only an active result is logged. A non-null side is treated as a winner, and
					// the name depends on whether that side and its opponent are human or AI: a
					// human side with an AI opponent gives "won_AI_" followed by the difficulty. A
					// null side is treated as a draw and named by the settings type.
					if (result.isActive()) {

						TwoPlayerBoardGameSettings settings = endedEvent.settings;

						GameSide playerSide = result.side;

						GameSettingsType type = settings.getType();

						String name;
						if (playerSide != null) {
							GameSide opponent = playerSide.opponent();
							if (settings.isHuman(playerSide) && settings.isAI(opponent)) {
								name = "won_AI_" + settings.getDifficulty();
							}
							else if (settings.isAI(playerSide) && settings.isHuman(opponent)) {
								name = "lost_to_AI_" + settings.getDifficulty();
							}
							else if (type == GameSettingsType.TWO_PLAYER) {
								name = "finish_two_player_game";
							}
							else {
								name = "finish_online_game";
							}
						}
						else {
							if (type == GameSettingsType.ONE_PLAYER) {
								name = "draw_AI_" + settings.getDifficulty();
							}
							else if (type == GameSettingsType.TWO_PLAYER) {
								name = "draw_two_player_game";
							}
							else {
								name = "draw_online_game";
							}
						}

						logger.logEvent("game_events", name);
					}
					break;
				}
				case SHOW_LEADERBOARD: {
					// Goes out under "ui_events" with the leaderboard appended to the action name.
					sendUiEvent(eventName + "_" + ((ShowLeaderboardEvent) gameEvent).leaderboard);
					break;
				}
				// Types outside both sets and these cases are dropped without logging.
				default:
					break;
			}
		}
	}

	private void sendGameEvent(String event) {
		logger.logEvent("game_events", event);
	}

	private void sendUiEvent(String event) {
		logger.logEvent("ui_events", event);
	}
}
