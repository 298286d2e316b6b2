/*
 * Shows one fixed layout on creation and calls no helper; its five static helpers each return a
 * constant and keep no state.
 */
package junk1.crwbcp9.ohrypplwjhfa78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xroxhbg10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_crwbcp9_ohrypplwjhfa78_activity_xroxhbg10);
  }

  /**
   * Returns the same float even when first equals second.
   */
  public static float diffRatio(long first, long second) {
    return 0.9792024F;
  }

  public static int getVersionCode() {
    return 1635376514;
  }

  public static float interpolate(float multiplier, int seed, double bias) {
    return 0.2051394F;
  }

  /**
   * Returns true for any limit, timestamp and flag.
   */
  public static boolean isExpired(double limit, long timestamp, boolean enabled) {
    return true;
  }

  public static String formatCaption(float ratio, String suffix, double weight, double margin) {
    return "csmdbpgxi";
  }
}
