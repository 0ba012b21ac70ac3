/*
 * Dispatches one activity result, fixed at construction, to the part of the games service that
 * asked for it, keyed on the request code. A saved-games result (9009) either loads the chosen
 * snapshot through SnapshotManager or saves the pending data under a new random name. The two
 * match screens (9022, 9029) start or update a turn-based match through TurnBasedMatchHelper.
 * Every other code goes to the sign-in resolution handling on GamesClientHolder. The save data and
 * callbacks it reads are the ones GamesManager.saveOrLoad stores before opening the saved-games
 * screen.
 */
package com.rensalix.gameservices;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.rensalix.screen.GamesClientHolder;
import com.rensalix.screen.ResponseCodes;
import com.rensalix.util.function.Consumer;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Random;

public final class ActivityResultHandler implements Runnable {
    private final GamesManager gamesManager;
    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    @Override
    public final void run() {
        GamesManager gm = this.gamesManager;
        int responseCode = this.resultCode;
        Intent intent = this.data;

        // The saved-games block is separate from the chain below. Because 9009 is neither 9022 nor
        // 9029, a saved-games result also falls into the final else and is logged there as not
        // meant for sign-in.
        if (requestCode == 9009 &&
                responseCode == Activity.RESULT_OK &&
                intent != null) {
            if (intent.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
                gm.logger.log("Loading snapshot");
                SnapshotMetadata metadata = intent.getParcelableExtra("com.google.android.gms.games.SNAPSHOT_METADATA");

                SnapshotManager snapshotManager = gm.snapshotManager;
                Consumer<SnapshotContents> consumer = gm.savedGameCallback;
                snapshotManager.logger.log("Loading from snapshot");
                // The progress dialog is shown before the load task starts. The task is given the
                // load callback that saveOrLoad stored.
                snapshotManager.progressDialog.showProgress(snapshotManager.activity);
                (new SnapshotLoadTask(snapshotManager, metadata, consumer)).execute();
            } else if (intent.hasExtra("com.google.android.gms.games.SNAPSHOT_NEW") &&
                    gm.savedGameData != null) {
                gm.logger.log("Save a new snapshot");
                // The name is a random non-negative 281-bit integer written in base 13, so
                // repeated saves are very unlikely to get the same name.
                String unique = new BigInteger(281, new Random()).toString(13);
                new SnapshotSaveTask(gm.snapshotManager, unique, gm.savedGameData).execute();
                // The save callback is queued on the executor as soon as the save task has been
                // started.
                if (gm.onSnapshotSaved != null) {
                    gm.executor.execute(gm.onSnapshotSaved);
                }
            }
        }

        if (requestCode == 9022) {
            TurnBasedMatchHelper mm = gm.matchManager;
            if (responseCode == Activity.RESULT_OK) {
                // The listener is registered before the match starts. Each int extra falls back to
                // 0 when it is absent.
                mm.registerListener();
                mm.logger.log("Select opponents done.");
                ArrayList<String> playersList = intent.getStringArrayListExtra("players");
                int minAutoMatchPlayers = intent.getIntExtra("min_automatch_players", 0);
                int maxAutoMatchPlayers = intent.getIntExtra("max_automatch_players", 0);
                mm.startOnlineMatch(playersList, minAutoMatchPlayers, maxAutoMatchPlayers);
            }
        } else if (requestCode == 9029) {
            TurnBasedMatchHelper mm = gm.matchManager;
            if (responseCode == Activity.RESULT_OK) {
                mm.registerListener();
                // A result without the match extra is dropped without any log.
                TurnBasedMatch match = intent.getParcelableExtra("turn_based_match");
                if (match != null) {
                    mm.updateMatch(match, true);
                }
            }
        } else {
            GamesClientHolder gh = gm.gameHelper;

            String responseString;
            // Only 9001 is logged by name; any other code, such as 9003, is printed as a number.
            if (requestCode == 9001) {
                responseString = "RC_RESOLVE";
            } else {
                responseString = String.valueOf(requestCode);
            }
            gh.debug("onActivityResult: req=" + responseString + ", resp="
                    + ResponseCodes.describe(responseCode));

            if (requestCode != 9001) {
                gh.debug("onActivityResult: request code not meant for us. Ignoring.");
            } else {
                // no longer resolving
                gh.resolving = false;
                // A resolution result that arrives while no attempt is connecting only clears
                // resolving. StopConnectionTask clears connecting on every stop, so a result
                // delivered after a stop ends here.
                if (!gh.connecting) {
                    gh.debug("onActivityResult: ignoring because we are not connecting.");
                } else if (responseCode == Activity.RESULT_OK) {
                    gh.debug("onAR: Resolution was RESULT_OK, so connecting current client again.");
                    // RESULT_OK and 10001 both restart sign-in through startSignIn.
                    gh.startSignIn();
                } else if (responseCode == 10001) {
                    gh.debug("onAR: Resolution was RECONNECT_REQUIRED, so reconnecting.");
                    gh.startSignIn();
                } else if (responseCode == Activity.RESULT_CANCELED) {
                    // User cancelled.
                    gh.debug("onAR: Got a cancellation result, so disconnecting.");
                    // Cancelling clears every flag that would start another attempt. With
                    // connectOnStart false, StartConnectionTask takes its no-connect branch on the
                    // next start.
                    gh.signInCancelled = true;
                    gh.connectOnStart = false;
                    gh.userInitiated = false;
                    gh.pendingSignInIntent = null;
                    gh.connecting = false;
                    gh.client.c();

                    // The count is kept in shared preferences so it outlives the process, and
                    // BeginSignInTask resets it to 0. With a stored 2, 3 is written and the log
                    // reads 2 --> 3.
                    int oldCancellations = gh.getSignInCancellations();
                    int newCancellations = gh.getSignInCancellations() + 1;
                    SharedPreferences.Editor editor = gh.appContext
                            .getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).edit();
                    editor.putInt("KEY_SIGN_IN_CANCELLATIONS", newCancellations);
                    // commit writes synchronously, so the new count is stored before the listener
                    // is told about the failure.
                    editor.commit();

                    gh.debug("onAR: # of cancellations " + oldCancellations + " --> "
                            + newCancellations + ", max " + gh.maxCancellations);
                    gh.notifySignInResult(false);
                } else {
                    // The resolution did not solve the problem, so give up.
                    gh.debug("onAR: responseCode="
                            + ResponseCodes.describe(responseCode)
                            + ", so giving up.");
                    // Any other result code gives up, reporting pendingConnectionResult.c()
                    // together with the activity result code.
                    gh.notifySignInFailed(new GamesClientHolder.SignInFailure(gh.pendingConnectionResult.c(), responseCode));
                }
            }
        }
    }

    private ActivityResultHandler(GamesManager gamesManager, int requestCode, int resultCode, Intent data) {
        this.gamesManager = gamesManager;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    /**
     * Callers get a plain Runnable, so the handler can be queued like the other tasks. Nothing is
     * evaluated until run.
     */
    public static Runnable create(GamesManager gamesManager, int requestCode, int resultCode, Intent data) {
        return new ActivityResultHandler(gamesManager, requestCode, resultCode, data);
    }
}
