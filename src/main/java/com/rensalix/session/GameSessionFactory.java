/*
 * Dagger factory that builds a new GameSession2 on each get call from twelve providers, resolving
 * every one of them at that moment. The logger factory is resolved too, and the session asks it
 * for its own logger. Whether the new session shares its serializer, controller, coordinator and
 * other parts with other objects depends on how each provider is scoped.
 */
package com.rensalix.session;

import com.rensalix.boardview.SideInfo;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.log.LoggerFactory;
import com.rensalix.movecodec.MoveSerializer;
import com.rensalix.piece.PieceType;
import com.rensalix.player.MoveHandler;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameSessionFactory<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
    MOVE extends PieceMove> implements Factory<GameSession2<TYPE, COORD, DIM, MOVE>> {
  private final Provider<LoggerFactory> loggerFactory;
  /**
   * Field names don't follow the types they supply, so go by the generic type: this one gives the
   * GameStateSerializer.
   */
  private final Provider<GameStateSerializer<TYPE, COORD, DIM, MOVE>> boardProvider;
  private final Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> ruleSetProvider;
  /**
   * Supplies the SessionHolder whose session getRules reads and setMatchState writes.
   */
  private final Provider<SessionHolder> controllerProvider;
  private final Provider<GameController<TYPE, COORD, DIM, MOVE>> engineProvider;
  private final Provider<EventBus<GameEvent>> listenersProvider;
  private final Provider<GameCoordinator<MOVE>> moveHistoryProvider;
  /**
   * Supplies the GameEventHandler that the session keeps as a public field.
   */
  private final Provider<GameEventHandler<TYPE, COORD, DIM, MOVE>> stateProvider;
  private final Provider<GameLoader<TYPE, COORD, DIM, MOVE>> sessionRulesProvider;
  /**
   * The player-package MoveHandler, the same type GameEventHandlerFactory passes on as a provider.
   */
  private final Provider<MoveHandler<MOVE>> playerProvider;
  private final Provider<SideInfo> toolbarProvider;
  private final Provider<MoveSerializer<MOVE>> moveSourceProvider;

  /**
   * Arguments follow GameSession2's constructor order, logger factory first and move serializer
   * last, and each provider is queried once per call.
   */
  @Override
  public final GameSession2<TYPE, COORD, DIM, MOVE> get() {
    return new GameSession2<>(loggerFactory.get(), boardProvider.get(), ruleSetProvider.get(), controllerProvider.get(),
        engineProvider.get(), listenersProvider.get(), moveHistoryProvider.get(), stateProvider.get(),
        sessionRulesProvider.get(), playerProvider.get(), toolbarProvider.get(), moveSourceProvider.get());
  }

  /**
   * Stores the providers only; none is queried until get is called.
   */
  public GameSessionFactory(Provider<LoggerFactory> loggerFactory_param,
      Provider<GameStateSerializer<TYPE, COORD, DIM, MOVE>> boardProvider_param,
      Provider<GameEndHandler<TYPE, COORD, DIM, MOVE>> ruleSetProvider_param,
      Provider<SessionHolder> controllerProvider_param,
      Provider<GameController<TYPE, COORD, DIM, MOVE>> engineProvider_param,
      Provider<EventBus<GameEvent>> listenersProvider_param,
      Provider<GameCoordinator<MOVE>> moveHistoryProvider_param,
      Provider<GameEventHandler<TYPE, COORD, DIM, MOVE>> stateProvider_param,
      Provider<GameLoader<TYPE, COORD, DIM, MOVE>> sessionRulesProvider_param,
      Provider<MoveHandler<MOVE>> playerProvider_param,
      Provider<SideInfo> toolbarProvider_param,
      Provider<MoveSerializer<MOVE>> moveSourceProvider_param) {
    this.loggerFactory = loggerFactory_param;
    this.boardProvider = boardProvider_param;
    this.ruleSetProvider = ruleSetProvider_param;
    this.controllerProvider = controllerProvider_param;
    this.engineProvider = engineProvider_param;
    this.listenersProvider = listenersProvider_param;
    this.moveHistoryProvider = moveHistoryProvider_param;
    this.stateProvider = stateProvider_param;
    this.sessionRulesProvider = sessionRulesProvider_param;
    this.playerProvider = playerProvider_param;
    this.toolbarProvider = toolbarProvider_param;
    this.moveSourceProvider = moveSourceProvider_param;
  }
}
