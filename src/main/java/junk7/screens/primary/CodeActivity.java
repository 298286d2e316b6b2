/*
 * An Android screen whose onCreate calls resolveCode with fixed arguments, drops the result and
 * inflates its layout; the helpers ignore their parameters and return constants.
 */
package junk7.screens.primary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CodeActivity extends Activity {
  public static int measureLevel(final double value, final float seed) {
    return 188725072;
  }
  /**
   * The body is empty, so calling reset changes nothing.
   */
  public static void reset() {
  }
  public static int resolveCode(final double base, final boolean forced) {
    return -292577964;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resolveCode(0.12553271743203764, true);
    setContentView(R.layout.junk7_jasmay6_uevsk1_activity_cvhffdga12);
  }
}
