/*
 * Keeps the current turn-based match and moves it between the games service and the game. Matches
 * arrive through startOnlineMatch, rematch, LoadMatchAtStartTask, the service results handed to
 * onMatchResult and the update callback a(match). Depending on the match status, these paths store
 * currentMatch and call loadGame, which runs LoadGameTask on the executor. Turns and game endings
 * come back through the NetworkListener methods, which compare the message's match id with
 * currentMatch before queuing a service task on the SafeRunner. currentMatch is public mutable
 * state that those tasks read when they run.
 */
package com.rensalix.gameservices;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.rensalix.errors.SafeRunner;
import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;
import com.rensalix.player.GameEndNotice;
import com.rensalix.player.GameMessage;
import com.rensalix.player.GameResult;
import com.rensalix.player.MessageCallback;
import com.rensalix.player.NetworkListener;
import com.rensalix.player.PlayerIdentity;
import com.rensalix.screen.GamesClientHolder;
import com.rensalix.bg.ProgressDialogHolder;
import com.rensalix.util.lazy.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Games multiplayer turn based match helper.
 */
public final class TurnBasedMatchHelper
    implements com.google.android.gms.games.multiplayer.turnbased.a_2, NetworkListener {

  /**
   * Null until a match is adopted. It is set by LoadMatchAtStartTask, onMatchInitiated,
   * updateMatch and onMatchUpdated, and read by the queued tasks when they run.
   */
  public TurnBasedMatch currentMatch;

  final Activity activity;
  /**
   * Used only to run LoadGameTask; service calls go through dispatcher instead.
   */
  private final Executor executor;
  final Logger logger;
  final GamesClientHolder gameHelper;
  // Handler for runnables on the proper threads.
  final SafeRunner dispatcher;
  // Shown while a match is being started
  final ProgressDialogHolder progressDialog;
  // Game event listener
  final Lazy<MessageCallback> listener;

  public TurnBasedMatchHelper(
      Activity activity,
      Executor executor,
      LoggerFactory loggerFactory,
      GamesClientHolder gameHelper,
      SafeRunner dispatcher,
      Lazy<MessageCallback> listener) {
    this.activity = activity;
    this.executor = executor;
    this.logger = loggerFactory.getLogger(getClass());
    this.gameHelper = gameHelper;
    this.dispatcher = dispatcher;
    this.listener = listener;
    // Created here, not injected, so each helper owns its own dialog. startOnlineMatch and rematch
    // show it, and onMatchInitiated dismisses it.
    this.progressDialog = new ProgressDialogHolder();
  }

  /**
   * Queues RegisterListenerTask on the SafeRunner rather than registering inline. It is called
   * again before each turn, each game end and each rematch.
   */
  final void registerListener() {
    dispatcher.runSafely("registerListener", RegisterListenerTask.create(this));
  }

  final void startOnlineMatch(ArrayList<String> invitationIds,
      int minAutoMatchPlayers, int maxAutoMatchPlayers) {
    // handle auto-match if necessary
    Bundle autoMatchCriteria = null;
    // A minimum of zero or below means no auto-match, so the criteria stay null. For example, min
    // 1 and max 1 build criteria and select variant 2 below, while min 0 leaves the criteria null
    // and selects variant 1.
    if (minAutoMatchPlayers > 0) {
      autoMatchCriteria = com.google.android.gms.games.multiplayer.realtime.b_2.a(
          minAutoMatchPlayers, maxAutoMatchPlayers);
    }
    com.google.android.gms.games.multiplayer.turnbased.c_2.a_2 requestBuilder =
        com.google.android.gms.games.multiplayer.turnbased.c_2.e();
    requestBuilder.a(autoMatchCriteria == null ? 1 : 2);
    requestBuilder.a(autoMatchCriteria).a();

    if (!invitationIds.isEmpty()) {
      // Only when specific people are invited.
      requestBuilder.a(invitationIds);
    }

    // Shown on the caller's thread before the task is queued; DismissProgressTask is handed to the
    // runner alongside the work.
    progressDialog.showProgress(activity);

    dispatcher.runSafely("startOnlineMatch",
        StartOnlineMatchTask.create(this, requestBuilder),
        com.google.common.base.Optional.of(DismissProgressTask.create(this)));
  }

  /**
   * Handles the result of starting an online match.
   */
  final void onMatchInitiated(com.google.android.gms.games.multiplayer.turnbased.f.a_2 result) {
    // Dismissed first, whatever the outcome, so a failing code does not leave the dialog up.
    progressDialog.dismissProgress(activity);

    TurnBasedMatch match = result.c();
    int code = result.b().c();
    // Codes other than the accepted ones are dropped silently, and currentMatch stays as it was.
    if (isSuccess(code)) {
      // A match with non-null n() goes through updateMatch with autoStart true, which always
      // adopts it. Otherwise the match is adopted directly and a fresh game is loaded.
      if (match.n() != null) {
        updateMatch(match, true);
      } else {
        // We don't have game data, so we must start a new game.
        logger.log("Start a new online match.");
        currentMatch = match;

        loadGame(true);
      }
    }
  }

  /**
   * Stores the match and loads it into the game depending on its status.
   */
  final void updateMatch(TurnBasedMatch match, boolean autoStart) {
    // ignore updated matches unless they're the match we want
    if (autoStart || currentMatch == null
        || com.google.common.base.Objects.equal(currentMatch.c(), match.c())) {
      // Reached when autoStart is true, when nothing is held yet, or when both ids c() are equal;
      // Objects.equal also counts two null ids as equal.
      currentMatch = match;
    }

    int status = match.f();
    int turnStatus = match.g();
    logger.log("Update match with status %d, turn status %d", status, turnStatus);
    // Canceled and expired matches are only logged, never loaded. Auto-matching matches and turns
    // for either side load with the caller's autoStart, and invited matches load nothing.
    switch (status) {
      case TurnBasedMatch.MATCH_STATUS_CANCELED:
        logger.log("This game was canceled!");
        break;
      case TurnBasedMatch.MATCH_STATUS_EXPIRED:
        logger.log("This game is expired.  So sad!");
        break;
      case TurnBasedMatch.MATCH_STATUS_AUTO_MATCHING:
        logger.log("We're still waiting for an automatch partner, but still load anyway");
        loadGame(autoStart);
        break;
      case TurnBasedMatch.MATCH_STATUS_COMPLETE:
        // A complete match whose turn status is also complete is loaded. Any other complete match
        // falls through into the turn-status switch.
        if (turnStatus == TurnBasedMatch.MATCH_TURN_STATUS_COMPLETE) {
          logger.log("Match is finished, but still load the game to the UI.");
          loadGame(autoStart);

          break;
        }
        // Falls through to the turn status handling.
        logger.log("This game is over; someone finished it!  You can only finish it now.");
      // Also reached by a complete match whose turn status is not complete. For example, complete
      // with my turn loads the game, and complete with invited only logs.
      default:
        switch (turnStatus) {
          case TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN:
            logger.log("It is my turn.");
            loadGame(autoStart);
            break;
          case TurnBasedMatch.MATCH_TURN_STATUS_THEIR_TURN:
            logger.log("It is not my turn. Still update the game.");
            loadGame(autoStart);
            break;
          case TurnBasedMatch.MATCH_TURN_STATUS_INVITED:
            logger.log("Still waiting for invitations.\n\nBe patient!");
            break;
          default:
            break;
        }
        break;
    }
  }

  /**
   * Starts the game
   */
  final void loadGame(boolean autoStart) {
    // Does nothing without a listener or a current match, so callers may call it before a match
    // exists; autoStart is passed on to LoadGameTask.
    if (listener != null && currentMatch != null) {
      executor.execute(LoadGameTask
          .create(this, autoStart));
    }
  }

  static PlayerIdentity toPlayer(Participant p) {
    return new PlayerIdentity(p.i(), p.f());
  }

  /**
   * Returns false when there is no current match or when message.gameId differs from
   * currentMatch.c(); only the mismatch is logged.
   */
  private boolean isSameMatch(GameMessage message) {
    if (currentMatch != null) {
      if (!com.google.common.base.Objects.equal(message.gameId, currentMatch.c())) {
        logger.log("Mismatch match id. Ignore turn.");
        return false;
      }
      return true;
    }

    return false;
  }

  @Override
  public final void onMessage(GameMessage message) {
    if (isSameMatch(message)) {
      // Re-registers before queuing the turn, as onGameEnd and rematch also do.
      registerListener();

      logger.log("Sending turn data to the network player.");
      dispatcher.runSafely("takeTurn", TakeTurnTask
              .create(this, message));
    }
  }

  /**
   * Reports the results of a finished game to the current match.
   */
  @Override
  public final void onGameEnd(GameEndNotice notice) {
    GameMessage message = notice.message;
    if (isSameMatch(message)) {
      registerListener();

      // Participant ids and outcomes are paired by index, so notice.outcomes needs at least as
      // many entries as there are participant ids. For example, ids [p1, p2] with outcomes [WIN,
      // LOSS] give p1 a win and p2 a loss.
      List<String> participantIds = currentMatch.w();
      List<ParticipantResult> results = new ArrayList<>();
      for (int i = 0; i < participantIds.size(); i++) {
        String participantId = participantIds.get(i);
        GameResult outcome = notice.outcomes.get(i);
        int status;
        switch (outcome) {

          case WIN:
            status = ParticipantResult.MATCH_RESULT_WIN;
            break;
          case LOSS:
            status = ParticipantResult.MATCH_RESULT_LOSS;
            break;
          case TIE:
            status = ParticipantResult.MATCH_RESULT_TIE;
            break;
          // Any other outcome is reported as no result.
          default:
            status = ParticipantResult.MATCH_RESULT_NONE;
        }
        // Placing is always left uninitialized; only the win, loss or tie status is reported.
        results.add(new ParticipantResult(participantId, status,
            ParticipantResult.PLACING_UNINITIALIZED));
      }

      logger.log("Update game finished status to the network player. Participant results = %s", results);
      // When the match is already complete, the results built above are not sent. Otherwise
      // FinishMatchTask receives both the message and the results.
      if (currentMatch.f() == TurnBasedMatch.MATCH_STATUS_COMPLETE) {
        // The match is already complete
        dispatcher.runSafely("finishMatchNoResult", FinishMatchNoResultTask.create(this));
      } else {
        dispatcher.runSafely("finishMatch", FinishMatchTask.create(this, message, results));
      }
    }
  }

  /**
   * Handles the result of updating a match.
   */
  final void onMatchUpdated(com.google.android.gms.games.multiplayer.turnbased.f.c_2 result) {
    logger.log("Process update match result.");
    TurnBasedMatch match = result.c();
    int code = result.b().c();

    // Failed codes are ignored. On success, a match whose p() is true is only stored, with no
    // load. Otherwise the match is handled only on my turn, through updateMatch with autoStart
    // false.
    if (isSuccess(code)) {
      if (match.p()) {
        currentMatch = match;
      } else if (match.g() == TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN) {
        logger.log("It is my turn. Updating the match.");
        updateMatch(match, false);
      } else {
        logger.log("It is not my turn. Doing nothing.");
      }
    }
  }

  /**
   * Routes the service's answer: a started match (create, rematch) to onMatchInitiated, a changed
   * one (turn taken, match finished) to onMatchUpdated.
   */
  final void onMatchResult(com.google.android.gms.common.api.f result) {
    // A result of any other type is dropped.
    if (result instanceof com.google.android.gms.games.multiplayer.turnbased.f.a_2) {
      onMatchInitiated((com.google.android.gms.games.multiplayer.turnbased.f.a_2) result);
    } else if (result instanceof com.google.android.gms.games.multiplayer.turnbased.f.c_2) {
      onMatchUpdated((com.google.android.gms.games.multiplayer.turnbased.f.c_2) result);
    }
  }

  /**
   * Asks for a new match with the participants of the current, finished one.
   */
  final void rematch() {
    // With no match, nothing is registered, shown or queued.
    if (currentMatch == null) {
      logger.log("No match to rematch.");
      return;
    }
    registerListener();
    progressDialog.showProgress(activity);
    // DismissProgressTask is handed to the runner alongside RematchTask, as in startOnlineMatch.
    dispatcher.runSafely("rematch", new RematchTask(this),
        com.google.common.base.Optional.of(DismissProgressTask.create(this)));
  }

  // Accepts only the status codes 0 and 5.
  private static boolean isSuccess(int code) {
    switch (code) {
      case 0:
      case 5:
        return true;
      default:
    }
    return false;
  }

  @Override
  public final void a(TurnBasedMatch match) {
    // Feeds updateMatch with autoStart false, so an update is adopted only when nothing is held or
    // the ids match.
    if (listener != null) {
      logger.log("Receive a new online match update. Update it.");
      updateMatch(match, false);
    }
  }

}
