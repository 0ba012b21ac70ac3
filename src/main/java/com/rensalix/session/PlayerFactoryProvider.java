/*
 * Dagger-style factory creating a new PlayerFactory on each get(), resolving the session holder,
 * move marker, network player dependencies, AI config, side info and score store from their
 * providers at that moment.
 */
package com.rensalix.session;

import com.rensalix.boardview.SideInfo;
import com.rensalix.engine.MoveMarker;
import com.rensalix.gameservices.ScoreStore;
import com.rensalix.player.AiPlayer.AiPlayerConfig;
import com.rensalix.player.NetworkPlayerDependencies;
import com.rensalix.serializable.move.PieceMove;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerFactoryProvider<MOVE extends PieceMove> implements Factory {
	private final Provider<SessionHolder> sessionProvider;
	private final Provider<MoveMarker<MOVE>> moveFactoryProvider;
	private final Provider<NetworkPlayerDependencies> engineFactoriesProvider;
	private final Provider<AiPlayerConfig<MOVE>> aiFactoriesProvider;
	/**
	 * Supplies the SideInfo that decides whose player getCurrentSidePlayer returns.
	 */
	private final Provider<SideInfo> playerViewProvider;
	/**
	 * Supplies the ScoreStore read by getBestScore.
	 */
	private final Provider<ScoreStore> resourcesProvider;

	public PlayerFactoryProvider(Provider<SessionHolder> sessionProvider, Provider<MoveMarker<MOVE>> moveFactoryProvider, Provider<NetworkPlayerDependencies> engineFactoriesProvider, Provider<AiPlayerConfig<MOVE>> aiFactoriesProvider, Provider<SideInfo> playerViewProvider, Provider<ScoreStore> resourcesProvider) {
		this.sessionProvider = sessionProvider;
		this.moveFactoryProvider = moveFactoryProvider;
		this.engineFactoriesProvider = engineFactoriesProvider;
		this.aiFactoriesProvider = aiFactoriesProvider;
		this.playerViewProvider = playerViewProvider;
		this.resourcesProvider = resourcesProvider;
	}


	/**
	 * Argument order mirrors PlayerFactory's constructor; the result is returned as Object for the
	 * raw Factory interface.
	 */
	@Override
	public final Object get() {
		return new PlayerFactory<>(
				sessionProvider.get(),
				moveFactoryProvider.get(),
				engineFactoriesProvider.get(),
				aiFactoriesProvider.get(),
				playerViewProvider.get(),
				resourcesProvider.get()
		);
	}
}
