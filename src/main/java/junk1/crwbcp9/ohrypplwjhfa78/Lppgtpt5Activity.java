/*
 * Shows one fixed layout on creation, after looking up a constant key with a helper that returns
 * the same index for any key.
 */
package junk1.crwbcp9.ohrypplwjhfa78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lppgtpt5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    indexOfKey("gxqqqrex");
    setContentView(R.layout.junk1_crwbcp9_ohrypplwjhfa78_activity_lppgtpt5);
  }

  /**
   * Empty body; no listener is notified.
   */
  public static void notifyListeners(int size, int count) {
  }

  public static int indexOfKey(String key) {
    return 780383649;
  }

  public static String describeStatus(boolean active, boolean enabled, double threshold) {
    return "elorvngfc";
  }
}
