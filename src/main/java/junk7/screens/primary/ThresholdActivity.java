/*
 * An Android screen that calls checkThreshold with fixed arguments in onCreate, discards the
 * boolean, and inflates its layout; helpers declared before and after onCreate return constants or
 * do nothing.
 */
package junk7.screens.primary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ThresholdActivity extends Activity {
  public static void setLevel(final int value) {
  }
  public static boolean checkThreshold(final long key, final float offset) {
    return true;
  }
  /**
   * Returns false for any value, NaN and infinities included.
   */
  public static boolean isValid(final double value) {
    return false;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkThreshold(-4202799323159999940L, 0.25942552F);
    setContentView(R.layout.junk7_jasmay6_uevsk1_activity_qquibeq9);
  }
  public static long sumTicks(final long base, final long seed) {
    return 1634272850607044074L;
  }
  public static void flush() {
  }
}
