/*
 * Shows one fixed layout on creation, after calling a helper with four constant arguments.
 */
package junk1.adnijv6.soyqvdx13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jqlqju7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleRatio(0.5110048306623712, false, -1327406841, -942727135754333982L);
    setContentView(R.layout.junk1_adnijv6_soyqvdx13_activity_jqlqju7);
  }

  /**
   * Returns a fixed float; none of the four arguments affects it.
   */
  public static float scaleRatio(double factor, boolean enabled, int limit, long offset) {
    return 0.13113344F;
  }
}
