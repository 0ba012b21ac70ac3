/*
 * Robolectric tests for the three store openers. Google Play and StoreRater open URIs through VIEW
 * intents, which are read back from the shadow activity. OtherStoreRatingOpener goes through
 * Gdx.net, which a fake Net records. A fallback is forced by making the package manager resolve
 * only the web URI.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.ServerSocket;
import com.badlogic.gdx.net.ServerSocketHints;
import com.badlogic.gdx.net.Socket;
import com.badlogic.gdx.net.SocketHints;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each store's opener asks for the store app first and falls back to the store's web page.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreOpenersTest {
  private Activity activity;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  @After
  public void tearDown() {
    // Gdx.net is static, so without this reset the fake set by one test would leak into later
    // tests.
    Gdx.net = null;
  }

  /**
   * Each call takes one started intent off the queue, so calls must follow the order in which the
   * openings happen. The call fails if that intent is not ACTION_VIEW.
   */
  private String nextOpenedUri() {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    return intent.getDataString();
  }

  /** Without a store app only the web page can be opened. */
  private void onlyBrowserInstalled(String webUri) {
    // With checkActivities on, starting an intent that nothing resolves throws, so the market
    // intent fails and only the web URI registered below can open.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "org.example.browser";
    browser.activityInfo.name = "Browser";
    shadowOf(activity.getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(webUri)), browser);
  }

  @Test
  public void googlePlayRatesThisAppInTheStoreApp() {
    new GooglePlayRatingOpener(activity, "Example Games").rateApp();

    // Uri.encode escapes the referrer as a whole, so for example utm_source=inner_rating appears
    // as utm_source%3Dinner_rating inside the market URI.
    assertEquals("market://details?id=" + activity.getPackageName() + "&referrer="
        + Uri.encode("utm_source=inner_rating&utm_campaign=Example Games"), nextOpenedUri());
  }

  @Test
  public void googlePlayFallsBackToTheWebPage() {
    String query = "id=com.rensalix.chessde&referrer="
        + Uri.encode("utm_source=com_rensalix_de_solitaire&utm_campaign=Example Games");
    onlyBrowserInstalled("https://play.google.com/store/apps/details?" + query);

    new GooglePlayRatingOpener(activity, "Example Games")
        .openStoreUrl("com.rensalix.chessde", "com_rensalix_de_solitaire");

    assertEquals("https://play.google.com/store/apps/details?" + query, nextOpenedUri());
    // The failed market attempt left no started intent, so the web page was the only activity
    // opened.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void amazonOpensTheStoreAppElseTheWebPage() {
    StoreRater rater = new StoreRater(activity);
    rater.rateApp();
    // rateApp uses this app's own package name. openStoreUrl below uses the package passed in, and
    // its ref argument appears in neither Amazon URI.
    assertEquals("amzn://apps/android?p=" + activity.getPackageName(), nextOpenedUri());

    onlyBrowserInstalled("http://www.amazon.com/gp/mas/dl/android?p=com.rensalix.chessde");
    rater.openStoreUrl("com.rensalix.chessde", "ref");
    assertEquals("http://www.amazon.com/gp/mas/dl/android?p=com.rensalix.chessde", nextOpenedUri());
  }

  @Test
  public void otherStoreAsksAnyStoreAppElseTheWebPage() {
    List<String> opened = new ArrayList<>();
    // First run: no store app, so the market URI is refused and the opener then asks for the Play
    // web page. Second run: the market URI succeeds and nothing more is asked.
    Gdx.net = new OpeningNet(opened, false);
    new OtherStoreRatingOpener().openStoreUrl("com.rensalix.chessde", "ref");
    Gdx.net = new OpeningNet(opened, true);
    new OtherStoreRatingOpener().openStoreUrl("com.rensalix.chessde", "ref");

    // The one shared list keeps both runs in order: market, web fallback, market.
    assertEquals(List.of("market://details?id=com.rensalix.chessde",
        "https://play.google.com/store/apps/details?id=com.rensalix.chessde",
        "market://details?id=com.rensalix.chessde"), opened);
  }

  /** Records the URIs asked for; opens market links only when a store app is there. */
  private static final class OpeningNet implements Net {
    private final List<String> opened;
    private final boolean storeAppInstalled;

    OpeningNet(List<String> opened, boolean storeAppInstalled) {
      this.opened = opened;
      this.storeAppInstalled = storeAppInstalled;
    }

    @Override
    public boolean openURI(String uri) {
      opened.add(uri);
      // Refuses only market: URIs, and only while no store app is set up. Every other URI counts
      // as opened.
      return storeAppInstalled || !uri.startsWith("market:");
    }

    /**
     * The tests use only openURI. The remaining Net methods throw, so any other call fails the
     * test.
     */
    @Override
    public void sendHttpRequest(HttpRequest httpRequest, HttpResponseListener httpResponseListener) {
      throw new UnsupportedOperationException();
    }

    @Override
    public void cancelHttpRequest(HttpRequest httpRequest) {
      throw new UnsupportedOperationException();
    }

    @Override
    public ServerSocket newServerSocket(Protocol protocol, String hostname, int port, ServerSocketHints hints) {
      throw new UnsupportedOperationException();
    }

    @Override
    public ServerSocket newServerSocket(Protocol protocol, int port, ServerSocketHints hints) {
      throw new UnsupportedOperationException();
    }

    @Override
    public Socket newClientSocket(Protocol protocol, String host, int port, SocketHints hints) {
      throw new UnsupportedOperationException();
    }
  }
}
