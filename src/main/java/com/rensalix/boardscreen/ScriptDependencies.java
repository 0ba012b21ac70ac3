/*
 * Holds two injected providers, one for the solitaire model and one for the shuffled-deck
 * provider, as public final fields that are set once by the constructor.
 */
package com.rensalix.boardscreen;

import com.rensalix.cards.ShuffledDeckProvider;
import com.rensalix.solitaire.SolitaireModel;

import javax.inject.Provider;

public final class ScriptDependencies {
	public final Provider<SolitaireModel> game;
	public final Provider<ShuffledDeckProvider> deckProvider;

	public ScriptDependencies(Provider<SolitaireModel> game, Provider<ShuffledDeckProvider> deckProvider) {
		this.game = game;
		this.deckProvider = deckProvider;
	}
}
