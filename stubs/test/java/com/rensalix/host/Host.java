// Host runner, test classpath only: starts the game's activity under Robolectric (the Android host
// here) the way Android does, drives libGDX's render loop, passes taps as touch events to the game
// view and prints what the screen shows. Run: Host [x,y ...] (taps on a 480x800 screen, in pixels
// from the top left).
package com.rensalix.host;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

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
import com.rensalix.icon.IconGlyph;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

public final class Host {
  private static final int WIDTH = 480;
  private static final int HEIGHT = 800;

  private static final GL10 GL = (GL10) Proxy.newProxyInstance(Host.class.getClassLoader(),
      new Class<?>[] {GL10.class},
      (proxy, method, args) -> method.getReturnType() == String.class ? "OpenGL ES 2.0" : null);

  private final AndroidGraphics graphics;

  /** Builds the activity as Android does (create, start, resume) and brings up its GL surface. */
  public Host(Class<? extends AndroidApplication> activityClass) {
    AndroidApplication activity = Robolectric.buildActivity(activityClass).setup().get();
    graphics = (AndroidGraphics) activity.getGraphics();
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

  private void dispatch(MotionEvent event) {
    graphics.getView().dispatchTouchEvent(event);
    event.recycle();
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

  /** Prints the screen after the start and after each tap given as x,y (see HostSession). */
  public static void main(String[] args) {
    System.setProperty("host.taps", String.join(" ", args));
    Result result = new JUnitCore().run(HostSession.class);
    for (Failure failure : result.getFailures()) {
      System.out.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
