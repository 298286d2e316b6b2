/*
 * An Android screen whose onCreate calls buildSummary with fixed values, ignores the string, then
 * inflates its layout; every helper returns a constant.
 */
package junk7.screens.primary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SummaryActivity extends Activity {
  public static String buildSummary(final double score, final int width, final int total) {
    return "bolrcrf";
  }
  public static float estimateLoad(final long seed, final String salt, final long bound) {
    return 0.07630134F;
  }
  /**
   * The forced flag has no effect; the result is the same negative int either way.
   */
  public static int countActive(final boolean forced) {
    return -1590235732;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildSummary(0.2147483345111899, 735616874, 265173464);
    setContentView(R.layout.junk7_jasmay6_uevsk1_activity_wbmkko1);
  }
}
