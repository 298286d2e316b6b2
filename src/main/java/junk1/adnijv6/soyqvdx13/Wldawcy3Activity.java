/*
 * Shows one fixed layout on creation after calling one of four static helpers, each of which
 * returns a constant without reading its arguments.
 */
package junk1.adnijv6.soyqvdx13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wldawcy3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    pickRate(586059828);
    setContentView(R.layout.junk1_adnijv6_soyqvdx13_activity_wldawcy3);
  }

  public static double readWeight(int limit, String message) {
    return 0.4067333468115021;
  }

  public static double measureDistance(boolean flag, float ratio, boolean enabled) {
    return 0.9843972780093541;
  }

  public static float pickRate(int seed) {
    return 0.8591599F;
  }

  /**
   * Returns true for any bounds and value, including a min greater than max.
   */
  public static boolean isWithinRange(float min, float max, double value, boolean inclusive) {
    return true;
  }
}
