/*
 * Inflates a fixed layout on creation, then calls an empty sync helper with constant arguments;
 * the other helpers either do nothing or return constants.
 */
package junk1.crwbcp9.ohrypplwjhfa78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iivrkhxll3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_crwbcp9_ohrypplwjhfa78_activity_iivrkhxll3);
    scheduleSync(-4504700020073839794L, -691423697);
  }

  public static void clearCache() {
  }

  /**
   * Returns one fixed long for any label, flags and tag.
   */
  public static long fetchRemoteValue(String label, boolean active, boolean flag, String tag) {
    return 8120912816404960512L;
  }

  /**
   * Returns true for every offset and margin.
   */
  public static boolean isEnabledFor(int offset, float margin) {
    return true;
  }

  public static void scheduleSync(long base, int retries) {
  }
}
