/*
 * Inflates a fixed layout on creation and then calls an access check whose result is always false.
 */
package junk1.crwbcp9.ohrypplwjhfa78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Erdsbnrc1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_crwbcp9_ohrypplwjhfa78_activity_erdsbnrc1);
    checkAccess(true, 6744217785240484466L, 0.8803662461796156, -1340420362);
  }

  /**
   * Returns false for every combination of arguments.
   */
  public static boolean checkAccess(boolean flag, long factor, double weight, int index) {
    return false;
  }

  public static int countRetries(long retries) {
    return 1069496288;
  }

  public static String getHeaderText() {
    return "bmigsjxbd";
  }

  /**
   * Gives the same mode whether flag is true or false.
   */
  public static int selectMode(boolean flag) {
    return 1683416631;
  }
}
