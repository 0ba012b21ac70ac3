/*
 * Checks that PackageInstalledChecker answers from the activity's package manager, with one
 * package registered through Robolectric's shadow.
 */
package com.rensalix.bg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import app.store.InstalledAppChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackageInstalledCheckerTest {

  @Test
  public void answersFromThePackageManager() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    PackageInfo chess = new PackageInfo();
    chess.packageName = "com.rensalix.chessde";
    shadowOf(activity.getPackageManager()).installPackage(chess);

    InstalledAppChecker checker = new PackageInstalledChecker(activity);

    assertTrue(checker.isInstalled("com.rensalix.chessde"));
    // The app's own package counts as installed without being registered, while a package never
    // registered does not.
    assertTrue(checker.isInstalled(activity.getPackageName()));
    assertFalse(checker.isInstalled("com.rensalix.sudokude"));
  }
}
