/*
 * An Android screen whose onCreate passes fixed numbers to calcIndex, drops the result and
 * inflates its layout; each helper returns a constant.
 */
package junk7.screens.primary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class IndexActivity extends Activity {
  /**
   * The inclusive flag and all bounds are ignored; the result is false for every input, even when
   * lower exceeds upper.
   */
  public static boolean matchesRange(final float lower, final double upper, final long shift,
      final boolean inclusive) {
    return false;
  }
  public static float scaleFactor(final float input) {
    return 0.17078906F;
  }
  public static int calcIndex(final int base, final double first, final double second) {
    return -1393198951;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    calcIndex(-21128818, 0.9918346594849303, 0.17528583500069517);
    setContentView(R.layout.junk7_jasmay6_uevsk1_activity_scvfmc8);
  }
}
