/*
 * Shows one fixed layout on creation after calling an empty configure helper; no values are
 * stored, so reset and configure change nothing the getters return.
 */
package junk1.crwbcp9.ohrypplwjhfa78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Blaniaa4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    configure(-1179177968, 0.02834785F, true, 1706387776);
    setContentView(R.layout.junk1_crwbcp9_ohrypplwjhfa78_activity_blaniaa4);
  }

  /**
   * Returns a fixed count that configure does not affect.
   */
  public static int getMaxItems() {
    return 76478003;
  }

  public static float getThreshold() {
    return 0.3150884F;
  }

  public static void reset() {
  }

  public static void configure(int capacity, float threshold, boolean reset, int limit) {
  }
}
