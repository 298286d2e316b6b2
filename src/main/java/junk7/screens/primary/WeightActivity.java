/*
 * An Android screen whose onCreate calls isReady, ignores the answer, and inflates its layout;
 * every helper returns a constant or has an empty body.
 */
package junk7.screens.primary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WeightActivity extends Activity {
  public static void refresh() {
  }
  public static float adjustWeight(final float factor) {
    return 0.12616253F;
  }
  public static boolean isReady(final double score) {
    return true;
  }
  /**
   * Returns one fixed string whatever the two floats are.
   */
  public static String formatPair(final float left, final float right) {
    return "cdvapdi";
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isReady(0.5539839725127236);
    setContentView(R.layout.junk7_jasmay6_uevsk1_activity_kkccp5);
  }
}
