/*
 * An Android screen that sets its content view first and only then calls recordSample; the helpers
 * either have empty bodies or return fixed values.
 */
package junk7.screens.primary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SampleActivity extends Activity {
  public static void logDelay(final long delay) {
  }
  public static boolean isOverdue(final double level, final long min) {
    return false;
  }
  public static void recordSample(final int value) {
  }
  public static float averageSpan(final String label, final int start, final int end) {
    return 0.6658904F;
  }
  public static void notifyEvent(final long time, final int offset, final double ratio,
      final String label) {
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_jasmay6_uevsk1_activity_yqvmkny10);
    // Runs after setContentView, but since recordSample has an empty body the order has no effect.
    recordSample(1977953984);
  }
}
