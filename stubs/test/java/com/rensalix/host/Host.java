// Host runner, test classpath only: starts the game's activity under Robolectric (the Android host
// here) the way Android does, drives libGDX's render loop, passes taps, drags and the BACK key to the
// game view, answers dialogs and the Play Games snapshot picker, closes and restarts the app, and prints
// what the screen shows, the dialog on top and the activities the game asked Android to start.
// Run: Host [step ...] (the steps of HostSession, on a 480x800 screen, in pixels from the top left).
package com.rensalix.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.rensalix.icon.IconGlyph;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

public final class Host {
  private static final int WIDTH = 480;
  private static final int HEIGHT = 800;

  private static final GL10 GL = (GL10) Proxy.newProxyInstance(Host.class.getClassLoader(),
      new Class<?>[] {GL10.class},
      (proxy, method, args) -> method.getReturnType() == String.class ? "OpenGL ES 2.0" : null);

  private final Class<? extends AndroidApplication> activityClass;
  private ActivityController<? extends AndroidApplication> controller;
  private AndroidGraphics graphics;
  /** The last snapshot picker the game started, until it is answered. */
  private Intent picker;

  public Host(Class<? extends AndroidApplication> activityClass) {
    this(activityClass, null);
  }

  /** Starts the activity with the given intent, or as the launcher does when it is null. */
  public Host(Class<? extends AndroidApplication> activityClass, Intent intent) {
    this.activityClass = activityClass;
    start(Robolectric.buildActivity(activityClass, intent));
  }

  /** Builds the activity as Android does (create, start, resume) and brings up its GL surface. */
  private void start(ActivityController<? extends AndroidApplication> controller) {
    this.controller = controller;
    graphics = (AndroidGraphics) controller.setup().get().getGraphics();
    graphics.onSurfaceCreated(GL, null);
    // The first surface change runs the game's create().
    graphics.onSurfaceChanged(GL, WIDTH, HEIGHT);
  }

  /** Runs frames for about the given time, with the Android main looper idled between them. */
  public void run(long millis) {
    long end = System.currentTimeMillis() + millis;
    do {
      shadowOf(Looper.getMainLooper()).idle();
      graphics.onDrawFrame(GL);
      sleep(20);
    } while (System.currentTimeMillis() < end);
  }

  /** A finger down and up at (x, y) on the game view; libGDX handles it on the next frames. */
  public void tap(float x, float y) {
    long now = SystemClock.uptimeMillis();
    dispatch(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    run(100);
    dispatch(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
  }

  /** A finger down at the first point, moved in a few steps to the second and lifted there. */
  public void drag(float fromX, float fromY, float toX, float toY) {
    long now = SystemClock.uptimeMillis();
    dispatch(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
    run(100);
    for (int step = 1; step <= 5; step++) {
      dispatch(MotionEvent.obtain(now, now + 100 + step * 50, MotionEvent.ACTION_MOVE,
          fromX + (toX - fromX) * step / 5, fromY + (toY - fromY) * step / 5, 0));
      run(50);
    }
    dispatch(MotionEvent.obtain(now, now + 400, MotionEvent.ACTION_UP, toX, toY, 0));
  }

  private void dispatch(MotionEvent event) {
    graphics.getView().dispatchTouchEvent(event);
    event.recycle();
  }

  /** The BACK key pressed and released on the game view. */
  public void back() {
    graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  /**
   * Closes the app (pause, stop, destroy) and starts it again as the launcher does, on the same
   * storage. libGDX waits for its render thread while pausing, so frames run on a thread of their
   * own meanwhile.
   */
  public void restart() throws InterruptedException {
    AndroidGraphics closing = graphics;
    Thread frames = new Thread(() -> {
      while (!Thread.currentThread().isInterrupted()) {
        closing.onDrawFrame(GL);
        sleep(20);
      }
    });
    frames.start();
    controller.pause().stop().destroy();
    frames.interrupt();
    frames.join();
    // The closed app's dialogs go with its windows.
    ShadowDialog.reset();
    start(Robolectric.buildActivity(activityClass));
  }

  /** The dialog showing on top, or null. */
  private static Dialog dialog() {
    Dialog top = null;
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing()) {
        top = dialog;
      }
    }
    return top;
  }

  /** The texts, fields and buttons of a view tree, in order. */
  private static void views(View view, List<TextView> found) {
    if (view instanceof TextView && view.isShown()) {
      found.add((TextView) view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        views(((ViewGroup) view).getChildAt(i), found);
      }
    }
  }

  private static List<TextView> dialogViews() {
    List<TextView> found = new ArrayList<>();
    Dialog top = dialog();
    if (top != null) {
      views(top.getWindow().getDecorView(), found);
    }
    return found;
  }

  /** Clicks the view showing the text in the dialog on top. */
  public void press(String text) {
    for (TextView view : dialogViews()) {
      if (view.getText().toString().equals(text)) {
        view.performClick();
        return;
      }
    }
    throw new IllegalArgumentException("no dialog shows " + text);
  }

  /** Types the text into the text field of the dialog on top. */
  public void type(String text) {
    for (TextView view : dialogViews()) {
      if (view instanceof EditText) {
        view.setText(text);
        return;
      }
    }
    throw new IllegalArgumentException("no dialog with a text field is showing");
  }

  /**
   * Answers the snapshot picker as Play Games does: "new" is a new save, a number the save listed
   * at that place (from 1), "cancel" closes the picker.
   */
  public void pick(String choice) {
    if (picker == null) {
      throw new IllegalStateException("no snapshot picker is showing");
    }
    Intent result = null;
    if (choice.equals("new")) {
      result = new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_NEW", true);
    } else if (!choice.equals("cancel")) {
      List<SnapshotMetadata> saves = picker.getParcelableArrayListExtra(
          "com.google.android.gms.games.SNAPSHOT_METADATA_LIST");
      result = new Intent().putExtra("com.google.android.gms.games.SNAPSHOT_METADATA",
          saves.get(Integer.parseInt(choice) - 1));
    }
    shadowOf(controller.get()).receiveResult(picker,
        result == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
    picker = null;
  }

  /**
   * What the device shows besides the stage: the dialog on top, each activity started since the
   * last call (action, data, a share's text, the saves a picker lists) and whether the app is
   * finishing.
   */
  public List<String> device() {
    List<String> lines = new ArrayList<>();
    for (TextView view : dialogViews()) {
      lines.add(String.format("dialog %s \"%s\"", view instanceof EditText ? "field"
          : view.isClickable() ? "button" : "text", view.getText()));
    }
    Intent started;
    while ((started = shadowOf(controller.get()).getNextStartedActivity()) != null) {
      Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT);
      lines.add("started " + started.getAction() + (started.getData() == null ? "" : " " + started.getData())
          + (shared == null ? "" : " sharing \"" + shared.getStringExtra(Intent.EXTRA_TEXT) + "\""));
      List<Parcelable> saves = started.getParcelableArrayListExtra(
          "com.google.android.gms.games.SNAPSHOT_METADATA_LIST");
      if (saves != null) {
        picker = started;
        for (int i = 0; i < saves.size(); i++) {
          lines.add(String.format("  save %d \"%s\"", i + 1, ((SnapshotMetadata) saves.get(i)).i()));
        }
      }
    }
    if (controller.get().isFinishing()) {
      lines.add("app finishing");
    }
    return lines;
  }

  /** The stage that receives input, or null before the game has set one. */
  public static Stage stage() {
    return stageIn(Gdx.input.getInputProcessor());
  }

  private static Stage stageIn(InputProcessor processor) {
    if (processor instanceof Stage) {
      return (Stage) processor;
    }
    if (processor instanceof InputMultiplexer) {
      for (InputProcessor each : ((InputMultiplexer) processor).getProcessors()) {
        Stage stage = stageIn(each);
        if (stage != null) {
          return stage;
        }
      }
    }
    return null;
  }

  /** One line per visible label, button and image: kind, text or image name, screen centre, size. */
  public static List<String> screen() {
    List<String> lines = new ArrayList<>();
    Stage stage = stage();
    if (stage != null) {
      for (Actor actor : stage.getActors()) {
        describe(stage, actor, lines);
      }
    }
    return lines;
  }

  private static void describe(Stage stage, Actor actor, List<String> lines) {
    if (!actor.isVisible()) {
      return;
    }
    String what = null;
    if (actor instanceof TextButton) {
      what = "button " + text(((TextButton) actor).getText().toString());
    } else if (actor instanceof Label) {
      what = "label " + text(((Label) actor).getText().toString());
    } else if (actor instanceof Button) {
      what = "button " + name(((Button) actor).getStyle().up);
    } else if (actor instanceof Image) {
      what = "image " + name(((Image) actor).getDrawable());
    }
    if (what != null) {
      Vector2 low = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(0, 0)));
      Vector2 high = stage.stageToScreenCoordinates(
          actor.localToStageCoordinates(new Vector2(actor.getWidth(), actor.getHeight())));
      lines.add(String.format("%s at %d,%d size %dx%d", what, Math.round((low.x + high.x) / 2),
          Math.round((low.y + high.y) / 2), Math.round(Math.abs(high.x - low.x)),
          Math.round(Math.abs(high.y - low.y))));
    }
    if (actor instanceof Group && !(actor instanceof TextButton)) {
      for (Actor child : ((Group) actor).getChildren()) {
        describe(stage, child, lines);
      }
    }
  }

  /** Quoted text, or the name of the icon when the text is one icon font glyph. */
  private static String text(String text) {
    for (IconGlyph glyph : IconGlyph.values()) {
      if (glyph.toString().equals(text)) {
        return glyph.name();
      }
    }
    return "\"" + text + "\"";
  }

  private static String name(Drawable drawable) {
    if (drawable instanceof TextureRegionDrawable) {
      TextureRegion region = ((TextureRegionDrawable) drawable).getRegion();
      if (region instanceof TextureAtlas.AtlasRegion) {
        return ((TextureAtlas.AtlasRegion) region).name;
      }
      Texture texture = region.getTexture();
      if (texture != null && texture.getTextureData() instanceof FileTextureData) {
        return ((FileTextureData) texture.getTextureData()).getFileHandle().path();
      }
    }
    return drawable == null ? "(none)" : drawable.getClass().getSimpleName();
  }

  private static void sleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** Prints the screen after the start and after each step (see HostSession). */
  public static void main(String[] args) {
    System.setProperty("host.taps", String.join(" ", args));
    Result result = new JUnitCore().run(HostSession.class);
    for (Failure failure : result.getFailures()) {
      System.out.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
