/*
 * Shows one fixed layout on creation after calling a helper that returns a constant slot count;
 * its four static helpers keep no state.
 */
package junk1.crwbcp9.ohrypplwjhfa78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rpxia7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeSlots(true, 0.026808764713803);
    setContentView(R.layout.junk1_crwbcp9_ohrypplwjhfa78_activity_rpxia7);
  }

  public static float estimateScale(boolean active, double threshold) {
    return 0.37460095F;
  }

  public static int computeSlots(boolean enabled, double multiplier) {
    return 2012402448;
  }

  /**
   * Stores nothing; the body is empty.
   */
  public static void setOpacity(float opacity) {
  }

  /**
   * Returns one fixed negative int for any inputs.
   */
  public static int countMatches(long seed, int index, String tag, boolean enabled) {
    return -1442007229;
  }
}
