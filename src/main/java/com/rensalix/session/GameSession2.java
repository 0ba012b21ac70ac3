/*
 * Holds one session's collaborators and two operations on shared session state. getRules reads the
 * current online match from the session holder, passes the serializer's data to its withSignature,
 * and pairs the result with a per-side result list. setMatchState replaces that stored match and
 * then calls the coordinator's prepareTurn, so later getRules calls see the new match.
 */
package com.rensalix.session;

import com.rensalix.boardview.RulesSource;
import com.rensalix.boardview.SideInfo;
import com.rensalix.events.EventBus;
import com.rensalix.events.GameEvent;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.movecodec.MoveSerializer;
import com.rensalix.piece.PieceType;
import com.rensalix.player.GameEndNotice;
import com.rensalix.player.GameMessage;
import com.rensalix.player.GameResult;
import com.rensalix.player.MoveHandler;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

/**
 * Ties the state serializer, end handler, session holder and coordinator of one session together
 * and exposes the end-of-game summary through RulesSource.
 */
public final class GameSession2<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
    MOVE extends PieceMove> implements RulesSource {
  public final Logger logger;
  public final GameStateSerializer<TYPE, COORD, DIM, MOVE> stateSerializer;
  private final GameEndHandler<TYPE, COORD, DIM, MOVE> gameEndHandler;
  public final SessionHolder sessionHolder;
  public final GameController<TYPE, COORD, DIM, MOVE> gameController;
  public final EventBus<GameEvent> eventBus;
  private final GameCoordinator<MOVE> coordinator;
  public final GameEventHandler<TYPE, COORD, DIM, MOVE> gameEventHandler;
  private final GameLoader<TYPE, COORD, DIM, MOVE> gameLoader;
  public final MoveHandler<MOVE> moveHandler;
  public final SideInfo sideInfo;
  public final MoveSerializer<MOVE> moveSerializer;

  public GameSession2(LoggerFactory loggerFactory,
      GameStateSerializer<TYPE, COORD, DIM, MOVE> stateSerializer,
      GameEndHandler<TYPE, COORD, DIM, MOVE> gameEndHandler,
      SessionHolder sessionHolder,
      GameController<TYPE, COORD, DIM, MOVE> gameController,
      EventBus<GameEvent> eventBus,
      GameCoordinator<MOVE> coordinator,
      GameEventHandler<TYPE, COORD, DIM, MOVE> gameEventHandler,
      GameLoader<TYPE, COORD, DIM, MOVE> gameLoader,
      MoveHandler<MOVE> moveHandler,
      SideInfo sideInfo,
      MoveSerializer<MOVE> moveSerializer) {
    // The logger is named after the runtime class obtained from getClass.
    this.logger = loggerFactory.getLogger(getClass());
    this.stateSerializer = stateSerializer;
    this.gameEndHandler = gameEndHandler;
    this.sessionHolder = sessionHolder;
    this.gameController = gameController;
    this.eventBus = eventBus;
    this.coordinator = coordinator;
    this.gameEventHandler = gameEventHandler;
    this.gameLoader = gameLoader;
    this.moveHandler = moveHandler;
    this.sideInfo = sideInfo;
    this.moveSerializer = moveSerializer;
  }

  /**
   * Results are listed FIRST side then SECOND: a win for FIRST gives [WIN, LOSS], and a null
   * winning side gives [TIE, TIE].
   */
  @Override
  public final GameEndNotice getRules() {
    // Needs the session's onlineMatch to be non-null, as setMatchState leaves it when given a
    // message; otherwise withSignature is called on null.
    GameMessage gameMessage = sessionHolder.getSession().onlineMatch.withSignature(stateSerializer.getData());
    // A null side means a tie, but the outcome object itself must not be null or reading side
    // throws.
    GameSide winningSide = gameEndHandler.determineOutcome().side;
    GameResult firstResult = winningSide == null ? GameResult.TIE
        : winningSide == GameSide.FIRST ? GameResult.WIN : GameResult.LOSS;
    // The second entry mirrors the first: WIN and LOSS swap places and TIE stays.
    GameResult secondResult = winningSide == null ? GameResult.TIE
        : winningSide == GameSide.SECOND ? GameResult.WIN : GameResult.LOSS;
    return new GameEndNotice(gameMessage, com.google.common.collect.ImmutableList.of(firstResult, secondResult));
  }

  /**
   * The match is stored before prepareTurn is called, so anything prepareTurn reads from the
   * session already sees the new message.
   */
  public final void setMatchState(GameMessage message) {
    sessionHolder.getSession().onlineMatch = message;
    coordinator.prepareTurn();
  }
}
