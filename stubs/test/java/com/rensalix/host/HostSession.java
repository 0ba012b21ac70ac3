// Host runner session, test classpath only: runs inside Robolectric's sandbox, which only a JUnit
// runner sets up. Starts the launcher, prints the screen after the start, after the splash and
// after each tap in the system property host.taps ("x,y x,y ...", screen pixels, origin top left).
package com.rensalix.host;

import com.badlogic.gdx.backends.android.AndroidApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class HostSession {
  @Test
  public void run() throws ClassNotFoundException {
    @SuppressWarnings("unchecked")
    Class<? extends AndroidApplication> launcher = (Class<? extends AndroidApplication>)
        Class.forName(System.getProperty("host.activity", "com.rensalix.AndroidLauncher"));
    Host host = new Host(launcher);
    host.run(500);
    print("start", Host.screen());
    host.run(3000);
    print("after splash", Host.screen());
    for (String tap : System.getProperty("host.taps", "").trim().split("\\s+")) {
      if (!tap.isEmpty()) {
        String[] xy = tap.split(",");
        host.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
        host.run(1500);
        print("after tap " + tap, Host.screen());
      }
    }
  }

  private static void print(String title, List<String> lines) {
    System.out.println("== " + title);
    for (String line : lines) {
      System.out.println("  " + line);
    }
  }
}
