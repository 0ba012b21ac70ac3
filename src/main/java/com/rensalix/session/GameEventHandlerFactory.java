/*
 * Dagger factory that builds a GameEventHandler from ten providers. Each get call resolves nine of
 * them at that moment and hands the tenth, the player-package move handler provider, to the
 * handler unresolved. Nothing is built when the factory is constructed, so the handler receives
 * whatever each provider's scoping yields at call time.
 */
package com.rensalix.session;

import com.rensalix.session2.MoveGameSession;
import com.rensalix.piece.PieceType;
import com.rensalix.player.MoveHandler;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.clock.TimeControl;
import com.rensalix.util.lazy.Lazy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameEventHandlerFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> implements Factory<GameEventHandler<TYPE, COORD, DIM, MOVE>> {
  private final Provider<MoveGameSession<TYPE, COORD, DIM, MOVE>> gameProvider;
  private final Provider<PlayerFactory<MOVE>> movesProvider;
  private final Provider<Lazy<TimeControl>> settingsProvider;
  private final Provider<GameCoordinator<MOVE>> historyProvider;
  private final Provider<SessionHolder> clockProvider;
  private final Provider<SessionBundle<TYPE, COORD, DIM, MOVE>> boardProvider;
  private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> ruleProvider;
  private final Provider<PlayerView<TYPE, COORD, DIM, MOVE>> playerProvider;
  /**
   * This MoveHandler is the session-package type, written in full because the simple name is
   * imported from the player package.
   */
  private final Provider<com.rensalix.session.MoveHandler<MOVE>> listenerProvider;
  /**
   * The imported player-package MoveHandler; its provider becomes the constructor's last argument.
   */
  private final Provider<MoveHandler<MOVE>> eventProvider;

  /**
   * Arguments must follow the GameEventHandler constructor's order; go by each field's generic
   * type, not its name, since e.g. clockProvider yields a SessionHolder and boardProvider a
   * SessionBundle.
   */
  @Override
  public final GameEventHandler<TYPE, COORD, DIM, MOVE> get() {
    // The move handler is handed over as its provider, not resolved here.
    return new GameEventHandler<>(gameProvider.get(), movesProvider.get(), settingsProvider.get(), historyProvider.get(),
        clockProvider.get(), boardProvider.get(), ruleProvider.get(), playerProvider.get(), listenerProvider.get(),
        eventProvider);
  }

  /**
   * Only stores the providers; none is queried until get is called.
   */
  public GameEventHandlerFactory(Provider<MoveGameSession<TYPE, COORD, DIM, MOVE>> gameProvider_param,
      Provider<PlayerFactory<MOVE>> movesProvider_param, Provider<Lazy<TimeControl>> settingsProvider_param,
      Provider<GameCoordinator<MOVE>> historyProvider_param, Provider<SessionHolder> clockProvider_param,
      Provider<SessionBundle<TYPE, COORD, DIM, MOVE>> boardProvider_param,
      Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> ruleProvider_param,
      Provider<PlayerView<TYPE, COORD, DIM, MOVE>> playerProvider_param,
      Provider<com.rensalix.session.MoveHandler<MOVE>> listenerProvider_param,
      Provider<MoveHandler<MOVE>> eventProvider_param) {
    this.gameProvider = gameProvider_param;
    this.movesProvider = movesProvider_param;
    this.settingsProvider = settingsProvider_param;
    this.historyProvider = historyProvider_param;
    this.clockProvider = clockProvider_param;
    this.boardProvider = boardProvider_param;
    this.ruleProvider = ruleProvider_param;
    this.playerProvider = playerProvider_param;
    this.listenerProvider = listenerProvider_param;
    this.eventProvider = eventProvider_param;
  }
}
