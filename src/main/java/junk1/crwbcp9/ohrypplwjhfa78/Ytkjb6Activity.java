/*
 * Shows one fixed layout on creation after calling a weight helper with constant arguments; its
 * five static helpers keep no state, and each either does nothing or returns a constant.
 */
package junk1.crwbcp9.ohrypplwjhfa78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ytkjb6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measureWeight(4495278262550947579L, -539627910, 0.3143793096700713);
    setContentView(R.layout.junk1_crwbcp9_ohrypplwjhfa78_activity_ytkjb6);
  }

  public static long deriveSeed(int scale, int index, double bias, String prefix) {
    return 9129990677681782756L;
  }

  /**
   * Returns false for every label, null included.
   */
  public static boolean hasValue(String label) {
    return false;
  }

  public static float computeMargin(float multiplier, double limit, String seed, float offset) {
    return 0.16058826F;
  }

  /**
   * Body is empty, so no text is written anywhere.
   */
  public static void logMessage(String text) {
  }

  public static float measureWeight(long seed, int offset, double factor) {
    return 0.24237037F;
  }
}
