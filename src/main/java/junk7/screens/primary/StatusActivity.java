/*
 * An Android screen that calls readStatus during onCreate, drops the int, and inflates its layout;
 * the four helpers each return a literal and share no state.
 */
package junk7.screens.primary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StatusActivity extends Activity {
  /**
   * Both strings are not read, so null labels or notes give the same result.
   */
  public static double computeScore(final String label, final double weight, final String note) {
    return 0.8516369121931383;
  }
  public static float readRate() {
    return 0.27485996F;
  }
  public static int readStatus() {
    return -2053890793;
  }
  public static boolean isEnabled() {
    return true;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readStatus();
    setContentView(R.layout.junk7_jasmay6_uevsk1_activity_ongstimb7);
  }
}
