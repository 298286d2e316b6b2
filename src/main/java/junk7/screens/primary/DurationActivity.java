/*
 * An Android screen that calls readDuration in onCreate, ignores the long it returns, and inflates
 * its layout; buildKey likewise returns one fixed string.
 */
package junk7.screens.primary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DurationActivity extends Activity {
  public static String buildKey(final boolean hint, final double weight, final int id) {
    return "snwdsussmk";
  }
  public static long readDuration() {
    return 4398059939840694230L;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readDuration();
    setContentView(R.layout.junk7_jasmay6_uevsk1_activity_spjqf2);
  }
}
