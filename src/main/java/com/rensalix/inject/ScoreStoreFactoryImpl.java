/*
 * ScoreStoreFactory that ignores the LeaderboardConfig and returns the LeaderboardStore it was
 * built with on every call, so all leaderboards share one store.
 */
package com.rensalix.inject;

import com.rensalix.leaderboard.LeaderboardConfig;
import com.rensalix.leaderboard.LeaderboardStore;
import com.rensalix.leaderboard.ScoreStore;
import com.rensalix.leaderboard.ScoreStoreFactory;

final class ScoreStoreFactoryImpl implements ScoreStoreFactory {

	private final LeaderboardStore leaderboardStore;

	ScoreStoreFactoryImpl(LeaderboardStore leaderboardStore) {
		this.leaderboardStore = leaderboardStore;
	}

	@Override
	public final ScoreStore createStore(LeaderboardConfig config) {

		return leaderboardStore;
	}
}
