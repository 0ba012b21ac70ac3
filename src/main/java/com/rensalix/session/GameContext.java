/*
 * Bundles a logger, the score store, a settings store, the flag store for judged keys, the session
 * holder and the scoring switch into one immutable object. GameEndHandler reads the logger, score
 * store, flags, session and switch straight from these package-private fields.
 */
package com.rensalix.session;

import com.rensalix.engine.SettingsMarker;
import com.rensalix.gameservices.ScoreStore;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;

public final class GameContext {
	final Logger logger;
	final ScoreStore scoreStore;
	final SettingsMarker settingsStore;
	final persistence.FlagStore judgedKeys;
	final SessionHolder session;
	final ScoringOptions options;

	/**
	 * Scoring stays off unless this is built with true; the no-argument form sets it to false.
	 */
	public static final class ScoringOptions {
		final boolean scoringEnabled;

		public ScoringOptions() {
			super();
			this.scoringEnabled = false;
		}

		public ScoringOptions(boolean scoringEnabled) {
			this.scoringEnabled = scoringEnabled;
		}
	}


	public GameContext(LoggerFactory loggerFactory,
						 ScoreStore scoreStore,
						 SettingsMarker settingsStore,
						 persistence.FlagStore judgedKeys,
						 SessionHolder session,
						 ScoringOptions options) {
		// The logger is keyed to GameContext's class, not to any caller's.
		this.logger = loggerFactory.getLogger(getClass());
		this.scoreStore = scoreStore;
		this.settingsStore = settingsStore;
		this.judgedKeys = judgedKeys;
		this.session = session;
		this.options = options;
	}
}
