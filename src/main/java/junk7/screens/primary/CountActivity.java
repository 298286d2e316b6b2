/*
 * An Android screen that calls readCount during onCreate, discards the int, then sets its content
 * view; each of the four helpers returns the same literal for every input.
 */
package junk7.screens.primary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CountActivity extends Activity {
  public static String buildLabel(final long first, final boolean flag, final long second) {
    return "qqmvd";
  }
  /**
   * Returns false for any limit, including zero or negative values.
   */
  public static boolean isExpired(final long limit) {
    return false;
  }
  public static int readCount() {
    return 1510321375;
  }
  public static double scaleValue(final float ratio, final double offset) {
    return 0.10110503323150155;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readCount();
    setContentView(R.layout.junk7_jasmay6_uevsk1_activity_gtpayjxck6);
  }
}
