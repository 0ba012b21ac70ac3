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
 * Ties the board, rules, clock holder and move history of one session together and exposes the
 * end-of-game summary through RulesSource.
 */
public final class GameSession2<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>,
    MOVE extends PieceMove> implements RulesSource {
  public final Logger logger;
  public final GameStateSerializer<TYPE, COORD, DIM, MOVE> board;
  private final GameEndHandler<TYPE, COORD, DIM, MOVE> ruleSet;
  public final SessionHolder controller;
  public final GameController<TYPE, COORD, DIM, MOVE> engine;
  public final EventBus<GameEvent> listeners;
  private final GameCoordinator<MOVE> moveHistory;
  public final GameEventHandler<TYPE, COORD, DIM, MOVE> state;
  private final GameLoader<TYPE, COORD, DIM, MOVE> sessionRules;
  public final MoveHandler<MOVE> player;
  public final SideInfo toolbar;
  public final MoveSerializer<MOVE> moveSource;

  public GameSession2(LoggerFactory loggerFactory,
      GameStateSerializer<TYPE, COORD, DIM, MOVE> board_param,
      GameEndHandler<TYPE, COORD, DIM, MOVE> ruleSet_param,
      SessionHolder controller_param,
      GameController<TYPE, COORD, DIM, MOVE> engine_param,
      EventBus<GameEvent> listeners_param,
      GameCoordinator<MOVE> moveHistory_param,
      GameEventHandler<TYPE, COORD, DIM, MOVE> state_param,
      GameLoader<TYPE, COORD, DIM, MOVE> sessionRules_param,
      MoveHandler<MOVE> player_param,
      SideInfo toolbar_param,
      MoveSerializer<MOVE> moveSource_param) {
    // The logger is tagged with this class, not with the factory that built it.
    this.logger = loggerFactory.getLogger(getClass());
    this.board = board_param;
    this.ruleSet = ruleSet_param;
    this.controller = controller_param;
    this.engine = engine_param;
    this.listeners = listeners_param;
    this.moveHistory = moveHistory_param;
    this.state = state_param;
    this.sessionRules = sessionRules_param;
    this.player = player_param;
    this.toolbar = toolbar_param;
    this.moveSource = moveSource_param;
  }

  /**
   * Builds the end notice from the current match state plus a fresh board serialization, so the
   * notice reflects the board at the moment of the call.
   */
  @Override
  public final GameEndNotice getRules() {
    GameMessage gameMessage = controller.getSession().onlineMatch.withSignature(board.getData());
    GameSide winningSide = ruleSet.determineOutcome().side;
    // A null winner means a tie for both sides; otherwise exactly one side gets WIN and the other
    // LOSS, listed first side then second side.
    GameResult firstResult = winningSide == null ? GameResult.TIE
        : winningSide == GameSide.FIRST ? GameResult.WIN : GameResult.LOSS;
    GameResult secondResult = winningSide == null ? GameResult.TIE
        : winningSide == GameSide.SECOND ? GameResult.WIN : GameResult.LOSS;
    return new GameEndNotice(gameMessage, com.google.common.collect.ImmutableList.of(firstResult, secondResult));
  }

  /**
   * The match state is replaced before the coordinator prepares the turn, so the coordinator sees
   * the new state; reversing the order would prepare a turn against the old one.
   */
  public final void setMatchState(GameMessage state_param) {
    controller.getSession().onlineMatch = state_param;
    moveHistory.prepareTurn();
  }
}
