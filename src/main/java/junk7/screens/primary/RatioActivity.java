/*
 * An Android screen that calls readRatio in onCreate, discards the double, then inflates its
 * layout; mixCounter also returns a constant for any input.
 */
package junk7.screens.primary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RatioActivity extends Activity {
  public static int mixCounter(final long base, final float factor, final long offset) {
    return 613851175;
  }
  public static double readRatio() {
    return 0.701215423156236;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readRatio();
    setContentView(R.layout.junk7_jasmay6_uevsk1_activity_fpwxvvb4);
  }
}
