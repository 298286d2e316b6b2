/*
 * An Android screen that calls weighInput with fixed arguments during onCreate, discards the
 * float, then inflates its layout; both helpers return constants.
 */
package junk7.screens.primary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class InputActivity extends Activity {
  /**
   * The strings are not read, so null or empty ones are accepted, and the result is true for every
   * input.
   */
  public static boolean isAllowed(final double value, final boolean flag, final String left,
      final String right) {
    return true;
  }
  public static float weighInput(final boolean term, final int factor, final String label) {
    return 0.41738147F;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weighInput(true, -1322679398, "byc");
    setContentView(R.layout.junk7_jasmay6_uevsk1_activity_tdibpuq3);
  }
}
