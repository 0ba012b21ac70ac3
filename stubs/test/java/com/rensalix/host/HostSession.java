// Host runner session, test classpath only: runs inside Robolectric's sandbox, which only a JUnit
// runner sets up. Starts the launcher, or the activity that Android resolves for the link in the
// system property host.link, prints the screen after the start, after the splash and after each step
// in the system property host.taps, separated by spaces (a text with spaces goes in single quotes):
// x,y a tap; x,y>x,y a drag; back the BACK key; restart the app closed and started again; press:TEXT
// a click on the dialog's view showing TEXT; type:TEXT typed into the dialog's field; pick:new,
// pick:N or pick:cancel the snapshot picker answered. Screen pixels, origin top left.
package com.rensalix.host;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.badlogic.gdx.backends.android.AndroidApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class HostSession {
  @Test
  public void run() throws ClassNotFoundException, InterruptedException {
    String link = System.getProperty("host.link");
    Intent intent = null;
    String activity = System.getProperty("host.activity", "com.rensalix.AndroidLauncher");
    if (link != null) {
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
      ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
      if (resolved == null) {
        System.out.println("== no activity takes the link " + link);
        return;
      }
      activity = resolved.activityInfo.name;
    }
    @SuppressWarnings("unchecked")
    Class<? extends AndroidApplication> launcher =
        (Class<? extends AndroidApplication>) Class.forName(activity);
    Host host = new Host(launcher, intent);
    host.run(500);
    print("start", host);
    host.run(3000);
    print("after splash", host);
    Matcher steps = Pattern.compile("(?:[^\\s']|'[^']*')+").matcher(System.getProperty("host.taps", ""));
    while (steps.find()) {
      String step = steps.group().replace("'", "");
      String[] points = step.split("[,>]");
      if (step.equals("back")) {
        host.back();
      } else if (step.equals("restart")) {
        host.restart();
      } else if (step.startsWith("press:")) {
        host.press(step.substring(6));
      } else if (step.startsWith("type:")) {
        host.type(step.substring(5));
      } else if (step.startsWith("pick:")) {
        host.pick(step.substring(5));
      } else if (points.length == 4) {
        host.drag(Float.parseFloat(points[0]), Float.parseFloat(points[1]),
            Float.parseFloat(points[2]), Float.parseFloat(points[3]));
      } else {
        host.tap(Float.parseFloat(points[0]), Float.parseFloat(points[1]));
      }
      host.run(1500);
      print("after " + step, host);
    }
  }

  private static void print(String title, Host host) {
    List<String> lines = new ArrayList<>(Host.screen());
    lines.addAll(host.device());
    System.out.println("== " + title);
    for (String line : lines) {
      System.out.println("  " + line);
    }
  }
}
