/*
 * An Android screen whose onCreate calls readAverage, ignores its result, then inflates its
 * layout; each static helper returns a fixed literal whatever its arguments.
 */
package junk7.screens.primary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AverageActivity extends Activity {
  public static String labelMode(final float base, final boolean flag) {
    return "uplr";
  }
  public static double readAverage() {
    return 0.49732332787163835;
  }
  public static String readTitle() {
    return "mdtt";
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned double is discarded, so this call leaves no state behind.
    readAverage();
    setContentView(R.layout.junk7_jasmay6_uevsk1_activity_tilkedpf11);
  }
}
