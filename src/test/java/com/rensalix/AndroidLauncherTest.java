/*
 * Robolectric tests that start AndroidLauncher with buildActivity(...).setup() and check the
 * effects. The analytics hits are read from the newest tracker. The shared preferences launchCount
 * and AppPromotionDialog are checked, along with the banner layout, the latest dialog through
 * ShadowDialog, and the runnables the launcher posted. Preferences carry over between launches
 * within one test, which is why the counting and promotion tests can launch twice. Several tests
 * pre-set session_count to 2 so that the first launch already shows the promotion.
 */
package com.rensalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.store.GameList;

import com.a.a.b_2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.c_2;
import com.google.android.gms.analytics.f;
import com.rensalix.bg.RatingPromotionDialog;
import com.rensalix.de.solitaire.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launcher's own jobs on start: launch counting, the banner, the cross-promotion dialog every
 * second session or else the rating dialog, and the launch link.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
  /**
   * The catalog the promotion picks from. The tests look up the promoted entry here by package
   * name and install every entry to leave nothing to promote.
   */
  private static final List<GameList.GameEntry> PROMOTED = Arrays.asList(GameList.germanChess(),
      GameList.germanDraughts(), GameList.germanFourInRow(), GameList.germanSudoku(),
      GameList.germanMinesweeper(), GameList.germanLines98(), GameList.germanSolitaire(),
      GameList.defaultGame());

  private static AndroidLauncher launch() {
    return Robolectric.buildActivity(AndroidLauncher.class).setup().get();
  }

  /** The tracker of the launcher started last. */
  private static List<Map<String, String>> sentHits() {
    List<f> trackers = c_2.a(RuntimeEnvironment.getApplication()).getTrackers();
    return trackers.get(trackers.size() - 1).getSentHits();
  }

  private static SharedPreferences promotionPreferences() {
    return RuntimeEnvironment.getApplication().getSharedPreferences("AppPromotionDialog", Context.MODE_PRIVATE);
  }

  @Test
  public void launchesAreCountedAndLogged() {
    launch();
    // Index 0 is the launch hit, and its value is the running launch count: 1 on a fresh start.
    assertEquals("1", sentHits().get(0).get("value"));
    launch();

    Map<String, String> hit = sentHits().get(0);
    assertEquals("appCommon", hit.get("category"));
    assertEquals("appLaunched", hit.get("action"));
    // The second launch's own tracker reports 2, the same as the stored launchCount, so the count
    // persists across launches.
    assertEquals("2", hit.get("value"));
    assertEquals(2, RuntimeEnvironment.getApplication()
        .getSharedPreferences("launchCount", Context.MODE_PRIVATE).getInt("launchCount", 0));
  }

  @Test
  public void gameViewSitsAboveTheLoadedBanner() {
    AndroidLauncher launcher = launch();

    View banner = launcher.bannerAds.getView();
    RelativeLayout layout = (RelativeLayout) banner.getParent();
    View gameView = layout.getChildAt(0);
    // The game view, the first child of the banner's RelativeLayout, must carry an ABOVE rule that
    // points at the banner's view id.
    assertEquals(launcher.bannerAds.getViewId(),
        ((RelativeLayout.LayoutParams) gameView.getLayoutParams()).getRules()[RelativeLayout.ABOVE]);
    // By the end of setup the banner has requested exactly one ad.
    assertEquals(1, ((AdView) banner).getRequestCount());
  }

  @Test
  public void promotionShowsEverySecondSessionElseTheRatingDialog() {
    launch();
    assertTrue(ShadowDialog.getLatestDialog() instanceof b_2);
    // After a fresh first launch no promotion shows and the stored count is 2. With 2 stored, the
    // next launch shows the promotion and stores 1.
    assertEquals(2, promotionPreferences().getInt("session_count", 0));

    launch();
    RatingPromotionDialog dialog = (RatingPromotionDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals(1, promotionPreferences().getInt("session_count", 0));
    GameList.GameEntry promoted = PROMOTED.stream()
        .filter(game -> game.packageName.equals(dialog.params.eventName)).findFirst().get();
    assertEquals(promoted.title, ((TextView) dialog.findViewById(R.id.dialog_rating_title)).getText().toString());
    assertEquals("Installieren",
        ((TextView) dialog.findViewById(R.id.dialog_rating_button_positive)).getText().toString());
    assertEquals("Vielleicht später",
        ((TextView) dialog.findViewById(R.id.dialog_rating_button_negative)).getText().toString());
    // This app is installed, so it is never the one promoted.
    assertFalse(promoted.packageName.equals(RuntimeEnvironment.getApplication().getPackageName()));
  }

  @Test
  public void promotionInstallOpensTheStorePageOfThePromotedGame() {
    promotionPreferences().edit().putInt("session_count", 2).commit();
    AndroidLauncher launcher = launch();
    RatingPromotionDialog dialog = (RatingPromotionDialog) ShadowDialog.getLatestDialog();

    dialog.findViewById(R.id.dialog_rating_button_positive).performClick();

    assertFalse(dialog.isShowing());
    Intent intent = shadowOf(launcher).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    // The data string doubles as the failure message. startsWith allows more referrer parameters
    // after utm_source.
    assertTrue(intent.getDataString(), intent.getDataString().startsWith(
        "market://details?id=" + dialog.params.eventName + "&referrer=utm_source%3Dcom_rensalix_de_solitaire"));
  }

  @Test
  public void promotionLaterOnlyCloses() {
    promotionPreferences().edit().putInt("session_count", 2).commit();
    AndroidLauncher launcher = launch();
    RatingPromotionDialog dialog = (RatingPromotionDialog) ShadowDialog.getLatestDialog();

    dialog.findViewById(R.id.dialog_rating_button_negative).performClick();

    assertFalse(dialog.isShowing());
    // Choosing Later only closes the dialog and starts no activity.
    assertNull(shadowOf(launcher).getNextStartedActivity());
  }

  @Test
  public void noPromotionWhileEveryCatalogGameIsInstalled() {
    for (GameList.GameEntry game : PROMOTED) {
      PackageInfo info = new PackageInfo();
      info.packageName = game.packageName;
      shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
    promotionPreferences().edit().putInt("session_count", 2).commit();

    launch();

    // With every catalog game installed, the latest dialog is a b_2 instead of the promotion, and
    // session_count keeps its value of 2.
    assertTrue(ShadowDialog.getLatestDialog() instanceof b_2);
    assertEquals(2, promotionPreferences().getInt("session_count", 0));
  }

  private static boolean postedLinkOpening(AndroidLauncher launcher) {
    for (Runnable runnable : launcher.getRunnables()) {
      // This matches on the simple class name, so no reference to the OpenLinkRunnable type is
      // needed.
      if (runnable.getClass().getSimpleName().equals("OpenLinkRunnable")) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void launchLinkIsHandedToTheLinkHandler() {
    // A plain launch posts no link runnable, while one started with a VIEW intent that carries a
    // link posts one.
    assertFalse(postedLinkOpening(launch()));

    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://games.example/solitaire/open?312"));
    assertTrue(postedLinkOpening(Robolectric.buildActivity(AndroidLauncher.class, link).setup().get()));
  }

  @Test
  public void feedbackOfTheRatingDialogGoesToAnalytics() {
    launch();
    Dialog rating = ShadowDialog.getLatestDialog();
    // Walks the children of the dialog's content root. If there are several EditTexts or Buttons,
    // the last of each is used.
    ViewGroup form = (ViewGroup) ((ViewGroup) rating.findViewById(android.R.id.content)).getChildAt(0);
    EditText feedback = null;
    Button send = null;
    for (int i = 0; i < form.getChildCount(); i++) {
      View child = form.getChildAt(i);
      if (child instanceof EditText) {
        feedback = (EditText) child;
      } else if (child instanceof Button) {
        send = (Button) child;
      }
    }

    feedback.setText("Too few undos");
    send.performClick();

    // The feedback hit is the newest one sent, after the launch hit.
    Map<String, String> hit = sentHits().get(sentHits().size() - 1);
    assertEquals("appCommon", hit.get("category"));
    assertEquals("feedback", hit.get("action"));
    assertEquals("Too few undos", hit.get("label"));
    // Sending the feedback also closes the dialog.
    assertFalse(rating.isShowing());
  }
}
