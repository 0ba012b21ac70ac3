/*
 * Runs the whole app in Robolectric and drives its libGDX stage as a user would. launch builds the
 * activity and gives the Android graphics a proxied GL context and a 1080 by 1920 surface. It then
 * finds the BoardScreen among the input processors and renders frames until the action panel is on
 * top. Helpers find the top menu screen and its buttons by text, or images by name in the Host
 * screen dump, and send touches at their screen coordinates, then render frames so the result
 * shows. Cloud save tests answer the Play Games picker through the shadow activity, and settle
 * alternates main-looper idling with frames until a condition holds.
 */
package com.rensalix.boardscreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.net.Uri;
import android.os.Looper;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.AndroidLauncher;
import com.rensalix.board2.ViewHolder;
import com.rensalix.events.GameEvent;
import com.rensalix.events.GameSavedEvent;
import com.rensalix.events.NewHighScoreEvent;
import com.rensalix.events.TwoPlayerGameEndedEvent;
import com.rensalix.host.Host;
import com.rensalix.icon.IconGlyph;
import com.rensalix.leaderboard.GameMode;
import com.rensalix.menu.ActionPanel;
import com.rensalix.menu.DifficultyMenu;
import com.rensalix.menu.MenuPanel;
import com.rensalix.menu.MenuScreen;
import com.rensalix.palette.ColorConverter;
import com.rensalix.palette.Palette;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.session.GameEventHandler;
import com.rensalix.solitaire.SolitaireRulesTest;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Drives the screens through the stage of the running app: buttons are tapped at their place on
 * the screen, BACK goes in as a key.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardScreenJobsTest {
  private AndroidLauncher activity;
  private AndroidGraphics graphics;
  /**
   * The proxied GL context, kept so every later frame is drawn with it.
   */
  private GL10 gl;
  private BoardScreen<?, ?, ?, ?> screen;

  @Before
  public void launch() throws InterruptedException {
    launch(Robolectric.buildActivity(AndroidLauncher.class));
  }

  private void launch(ActivityController<AndroidLauncher> launcher) throws InterruptedException {
    // setup takes the activity through create, start and resume.
    activity = launcher.setup().get();
    graphics = (AndroidGraphics) activity.getGraphics();
    // Only glGetString gets an answer: the extension query gets an empty string and any other name
    // a version string, and every other GL call returns null.
    gl = (GL10) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {GL10.class},
        (proxy, method, args) -> method.getName().equals("glGetString")
            ? ((Integer) args[0] == GL10.GL_EXTENSIONS ? "" : "OpenGL ES 2.0") : null);
    graphics.onSurfaceCreated(gl, null);
    // This 1080 by 1920 size is the screen that tap's converted coordinates and the image dump
    // positions are in.
    graphics.onSurfaceChanged(gl, 1080, 1920);
    // If several processors are BoardScreens, the last one is kept.
    for (InputProcessor processor : ((InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors()) {
      if (processor instanceof BoardScreen) {
        screen = (BoardScreen<?, ?, ?, ?>) processor;
      }
    }
    // The splash is dismissed 0.8 s after the start, on the render thread.
    for (int i = 0; i < 50 && !(top() instanceof ActionPanel); i++) {
      Thread.sleep(100);
      frames();
    }
    // After up to 50 waits of 100 ms, about 5 s, the test fails here if the panel never came up.
    assertTrue(top() instanceof ActionPanel);
  }

  @Test
  public void menuActionPushesItsScreen() {
    tap(IconGlyph.MENU.toString());
    assertTrue(top() instanceof MenuPanel);

    // Buttons are found by their visible German text.
    tap("Neues Spiel");
    assertTrue(top() instanceof DifficultyMenu);
  }

  @Test
  public void newGameStartsWithTheChosenDrawMode() {
    tap(IconGlyph.MENU.toString());
    tap("Neues Spiel");
    tap("3 Karten");
    assertTrue(top() instanceof ActionPanel);
    // The draw choice is stored as the session's difficulty: 1 Karte gives EASY, 3 Karten
    // something else.
    assertNotEquals(AIDifficulty.EASY, difficulty());

    tap(IconGlyph.MENU.toString());
    tap("Neues Spiel");
    tap("1 Karte");
    assertTrue(top() instanceof ActionPanel);
    assertEquals(AIDifficulty.EASY, difficulty());
  }

  @Test
  public void volumeButtonSwitchesTheSound() {
    tap(IconGlyph.MENU.toString());
    // Sound starts on, and the button shows the glyph of the current state, so it is tapped as
    // VOLUME_ON to turn sound off and as VOLUME_OFF to turn it back on.
    assertTrue(screen.context.volumeSettings.isSoundOn());

    tap(IconGlyph.VOLUME_ON.toString());
    assertFalse(screen.context.volumeSettings.isSoundOn());

    tap(IconGlyph.VOLUME_OFF.toString());
    assertTrue(screen.context.volumeSettings.isSoundOn());
  }

  @Test
  public void backClosesTheMenuThenLeavesTheApp() {
    tap(IconGlyph.MENU.toString());
    // The first BACK only closes the menu.
    screen.keyDown(Input.Keys.BACK);
    assertTrue(top() instanceof ActionPanel);
    // Idling the main looper runs whatever the key posted there, so a finish request would show
    // before the check.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(activity.isFinishing());

    // With only the action panel left, BACK finishes the activity.
    screen.keyDown(Input.Keys.BACK);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void cloudSaveFromTheMenuIsLoadedBack() throws InterruptedException {
    // The current save bytes, compared at the end with what the load brings back.
    byte[] saved = screen.context.saveManager.serializer.getData();
    List<GameEvent> events = new ArrayList<>();
    // Subscribed before the save so the GameSavedEvent is caught.
    screen.context.eventBus.subscribe(events::add);
    tap(IconGlyph.MENU.toString());
    tap("Spiel speichern");
    // The Play Games picker answers as Android would: a new snapshot for the save.
    IntentForResult picker = started();
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
        new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_NEW", true));
    // The snapshot is opened in the background, then written on the main thread.
    CountDownLatch opened = new CountDownLatch(1);
    // SERIAL_EXECUTOR runs its tasks one at a time in order, so once this countdown runs, any task
    // queued before it, such as the snapshot open, has finished.
    AsyncTask.SERIAL_EXECUTOR.execute(opened::countDown);
    assertTrue(opened.await(5, TimeUnit.SECONDS));
    // Then the write runs on the main thread and the menu closes.
    settle(() -> top() instanceof ActionPanel);
    assertTrue(events.stream().anyMatch(GameSavedEvent.class::isInstance));

    tap(IconGlyph.MENU.toString());
    tap("Neues Spiel");
    tap("1 Karte");
    // A new deal changes the save bytes, so equality at the end proves the load rather than a
    // leftover state.
    assertFalse(Arrays.equals(saved, screen.context.saveManager.serializer.getData()));

    tap(IconGlyph.MENU.toString());
    tap("Spiel laden");
    picker = started();
    ArrayList<SnapshotMetadata> listed = picker.intent
        .getParcelableArrayListExtra("com.google.android.gms.games.SNAPSHOT_METADATA_LIST");
    // The last listed snapshot is taken as the one just saved.
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
        .putExtra("com.google.android.gms.games.SNAPSHOT_METADATA", listed.get(listed.size() - 1)));
    settle(() -> top() instanceof ActionPanel);
    assertArrayEquals(saved, screen.context.saveManager.serializer.getData());
  }

  /** The activity the game started for a result, once the main thread has run. */
  private IntentForResult started() throws InterruptedException {
    settle(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
    // Both the save and the load picker are expected under request code 9009.
    IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(9009, started.requestCode);
    return started;
  }

  /** Runs the main thread, the background tasks and the render thread until the condition holds. */
  private void settle(BooleanSupplier condition) throws InterruptedException {
    // Up to 50 rounds of 50 ms, each idling the main looper and drawing three frames; the final
    // assert fails the test if the condition never held.
    for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
      frames();
    }
    assertTrue(condition.getAsBoolean());
  }

  @Test
  public void tappedCardMovesAndTheUndoButtonTakesItBack() throws InterruptedException {
    launchSharedDeal();
    // Tapping the stock draws a card to the waste, and the queen's dump line is kept so its move
    // can be seen.
    tapImage("deckRefresh.png");
    String waste = image("QH.png");
    // The queen of hearts goes onto the king of spades, the only place it fits.
    tapImage("QH.png");
    // The dump line holds the position, so a changed line means the card moved.
    assertNotEquals(waste, image("QH.png"));

    tap(IconGlyph.UNDO.toString());
    // Undo puts the card back at exactly the recorded place.
    assertEquals(waste, image("QH.png"));
  }

  @Test
  public void autoCompletedDealIsWonAndItsBestScoreIsMarked() throws InterruptedException {
    launchSharedDeal();
    // The scripted moves go straight to the game's event handler instead of through touches; each
    // must be accepted, with the move text as the failure message, and reset clears the handler
    // before the next.
    GameEventHandler turns = screen.context.gameRoot.gameEventHandler;
    for (String batch : SolitaireRulesTest.SCRIPT) {
      for (String move : batch.split(" ")) {
        assertNotNull(move, turns.applyMove(SolitaireRulesTest.parse(move)));
        turns.reset();
      }
    }
    // The game changed behind the view, so it is redrawn before the tap below looks for its
    // images.
    screen.refreshView();
    frames();
    // Subscribed only now, so the end and high-score events seen below come from the
    // auto-complete.
    List<GameEvent> events = new ArrayList<>();
    screen.context.eventBus.subscribe(events::add);

    // A tap on the stock, marked for auto-complete, sends every card home, one after another.
    tapImage("deckAutowin.png");
    // Up to 1000 frames 20 ms apart, about 20 s, for every card to reach home.
    for (int i = 0; i < 1000 && events.stream().noneMatch(TwoPlayerGameEndedEvent.class::isInstance); i++) {
      Thread.sleep(20);
      graphics.onDrawFrame(gl);
    }

    assertTrue(screen.context.gameRoot.gameEngine.getGameStatus().isActive());
    // The points are the best of the 3-card draw now, and the score bar marks them.
    long points = screen.context.gameServices.getHighScore(GameMode.of(AIDifficulty.MEDIUM.name()));
    assertTrue(events.stream().anyMatch(NewHighScoreEvent.class::isInstance));
    // The score bar is searched for the label showing exactly that number.
    Label pointsLabel =
        label(((ViewHolder) screen.context.controllerRegistry.getValue()).getView(), String.valueOf(points));
    // The best score is marked in light red.
    assertEquals(ColorConverter.toColor(Palette.getLightRed()), pointsLabel.getStyle().fontColor);
  }

  /**
   * Opens the deal SolitaireRulesTest.SCRIPT plays, seed 1726 in 3-card draw, in the activity that
   * Android resolves for the shared link.
   */
  private void launchSharedDeal() throws InterruptedException {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://games.example/solitaire/open?31726"));
    // The manifest must route the shared link to AndroidLauncher, which is checked before
    // launching with it.
    String resolved = activity.getPackageManager().resolveActivity(link, 0).activityInfo.name;
    assertEquals(AndroidLauncher.class.getName(), resolved);
    // The new launch replaces activity, graphics, gl and screen.
    launch(Robolectric.buildActivity(AndroidLauncher.class, link));
  }

  /** Where the image with the given name is on the screen, like "image QH.png at 240,151 ...". */
  private static String image(String name) {
    // get throws if no image with that name is on the screen.
    return Host.screen().stream().filter(line -> line.startsWith("image " + name + " at ")).findFirst().get();
  }

  /** Touches the image with the given name and lets its move play. */
  private void tapImage(String name) throws InterruptedException {
    // The regex keeps the two numbers after "at": "image QH.png at 240,151 ..." becomes "240 151".
    String[] at = image(name).replaceAll(".* at (\\d+),(\\d+) .*", "$1 $2").split(" ");
    screen.touchDown(Integer.parseInt(at[0]), Integer.parseInt(at[1]), 0, Input.Buttons.LEFT);
    screen.touchUp(Integer.parseInt(at[0]), Integer.parseInt(at[1]), 0, Input.Buttons.LEFT);
    // 25 frames 20 ms apart, about half a second, let the move play out.
    for (int i = 0; i < 25; i++) {
      Thread.sleep(20);
      graphics.onDrawFrame(gl);
    }
  }

  private AIDifficulty difficulty() {
    // The draw mode lives in the current session's settings as a difficulty.
    return screen.context.gameRoot.session.getSession().settings.getDifficulty();
  }

  /**
   * Three frames give stage actions and posted work a chance to run.
   */
  private void frames() {
    for (int i = 0; i < 3; i++) {
      graphics.onDrawFrame(gl);
    }
  }

  /** The screen on top: shown and taking touches. */
  private MenuScreen top() {
    // Looks two levels below the stage root; when several screens qualify, the last in child
    // order, the one drawn on top, is returned, and null when none does.
    MenuScreen found = null;
    for (Actor actor : screen.getRoot().getChildren()) {
      if (actor instanceof Group) {
        for (Actor child : ((Group) actor).getChildren()) {
          if (child instanceof MenuScreen && child.isVisible()
              && child.getTouchable() == Touchable.enabled) {
            found = (MenuScreen) child;
          }
        }
      }
    }
    return found;
  }

  /** Touches the screen at the middle of the top screen's button with the given text. */
  private void tap(String text) {
    TextButton button = find(top(), text);
    // The button's centre goes from its local coordinates to the stage and then to the screen,
    // where libGDX flips y to a top-left origin.
    Vector2 point = screen.stageToScreenCoordinates(
        button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2)));
    screen.touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
    screen.touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
    frames();
  }

  /**
   * Depth-first search for a label whose text equals the given text, returning null if none
   * matches.
   */
  private static Label label(Group group, String text) {
    for (Actor actor : group.getChildren()) {
      if (actor instanceof Label && ((Label) actor).getText().toString().equals(text)) {
        return (Label) actor;
      }
      if (actor instanceof Group && label((Group) actor, text) != null) {
        return label((Group) actor, text);
      }
    }
    return null;
  }

  /**
   * Depth-first: the first matching button in child order, nested groups included, or null.
   */
  private static TextButton find(Group group, String text) {
    for (Actor actor : group.getChildren()) {
      if (actor instanceof TextButton && ((TextButton) actor).getText().toString().equals(text)) {
        return (TextButton) actor;
      }
      if (actor instanceof Group) {
        TextButton inner = find((Group) actor, text);
        if (inner != null) {
          return inner;
        }
      }
    }
    return null;
  }
}
