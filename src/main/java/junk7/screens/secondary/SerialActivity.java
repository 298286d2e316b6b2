/*
 * An Android screen whose onCreate only inflates its layout and calls none of its five static
 * helpers; each helper returns a literal regardless of its arguments.
 */
package junk7.screens.secondary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SerialActivity extends Activity {
  public static int readRetries() {
    return -398422050;
  }
  /**
   * The three longs and the factor are not combined, so no overflow can occur; the result is a
   * fixed negative long.
   */
  public static long mixSeed(final long first, final long second, final float factor, final long third) {
    return -777748297910507785L;
  }
  public static long readOffset(final float base, final double ratio, final int extra) {
    return 9144492838511834148L;
  }
  public static String buildTag(final boolean first, final boolean second, final float weight,
      final boolean third) {
    return "gkqlqewr";
  }
  public static long readSerial() {
    return 8066921850539890791L;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_mwd8_toharcnamjfmf4_activity_bexhnv3);
  }
}
