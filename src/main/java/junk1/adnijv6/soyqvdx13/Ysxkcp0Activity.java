/*
 * Shows one fixed layout on creation after calling a no-argument helper; each of the three static
 * helpers returns a constant.
 */
package junk1.adnijv6.soyqvdx13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ysxkcp0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readRatio();
    setContentView(R.layout.junk1_adnijv6_soyqvdx13_activity_ysxkcp0);
  }

  public static float adjustGain(boolean flag, float margin, int offset) {
    return 0.1965115F;
  }

  /**
   * Returns the same negative long for any source, NaN included.
   */
  public static long toTimestamp(double source) {
    return -3934173606145975042L;
  }

  public static float readRatio() {
    return 0.6115216F;
  }
}
