package com.rensalix.boardscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.rensalix.AndroidLauncher;
import com.rensalix.icon.IconGlyph;
import com.rensalix.menu.ActionPanel;
import com.rensalix.menu.DifficultyMenu;
import com.rensalix.menu.MenuPanel;
import com.rensalix.menu.MenuScreen;
import com.rensalix.serializable.settings.AIDifficulty;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Drives the screens through the stage of the running app: buttons are tapped at their place on
 * the screen, BACK goes in as a key.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardScreenJobsTest {
  private AndroidLauncher activity;
  private AndroidGraphics graphics;
  private GL10 gl;
  private BoardScreen<?, ?, ?, ?> screen;

  @Before
  public void launch() throws InterruptedException {
    activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    graphics = (AndroidGraphics) activity.getGraphics();
    gl = (GL10) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {GL10.class},
        (proxy, method, args) -> method.getName().equals("glGetString")
            ? ((Integer) args[0] == GL10.GL_EXTENSIONS ? "" : "OpenGL ES 2.0") : null);
    graphics.onSurfaceCreated(gl, null);
    graphics.onSurfaceChanged(gl, 1080, 1920);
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
    assertTrue(top() instanceof ActionPanel);
  }

  @Test
  public void menuActionPushesItsScreen() {
    tap(IconGlyph.MENU.toString());
    assertTrue(top() instanceof MenuPanel);

    tap("Neues Spiel");
    assertTrue(top() instanceof DifficultyMenu);
  }

  @Test
  public void newGameStartsWithTheChosenDrawMode() {
    tap(IconGlyph.MENU.toString());
    tap("Neues Spiel");
    tap("3 Karten");
    assertTrue(top() instanceof ActionPanel);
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
    assertTrue(screen.context.volumeSettings.isSoundOn());

    tap(IconGlyph.VOLUME_ON.toString());
    assertFalse(screen.context.volumeSettings.isSoundOn());

    tap(IconGlyph.VOLUME_OFF.toString());
    assertTrue(screen.context.volumeSettings.isSoundOn());
  }

  @Test
  public void backClosesTheMenuThenLeavesTheApp() {
    tap(IconGlyph.MENU.toString());
    screen.keyDown(Input.Keys.BACK);
    assertTrue(top() instanceof ActionPanel);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(activity.isFinishing());

    screen.keyDown(Input.Keys.BACK);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  private AIDifficulty difficulty() {
    return screen.context.timerManager.session.getSession().settings.getDifficulty();
  }

  private void frames() {
    for (int i = 0; i < 3; i++) {
      graphics.onDrawFrame(gl);
    }
  }

  /** The screen on top: shown and taking touches. */
  private MenuScreen top() {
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
    Vector2 point = screen.stageToScreenCoordinates(
        button.localToStageCoordinates(new Vector2(button.getWidth() / 2, button.getHeight() / 2)));
    screen.touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
    screen.touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
    frames();
  }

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
