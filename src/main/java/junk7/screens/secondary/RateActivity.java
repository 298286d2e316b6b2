/*
 * An Android screen whose onCreate calls computeRate with a fixed scale and tag, drops the double,
 * and inflates its layout; flushQueue has an empty body.
 */
package junk7.screens.secondary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RateActivity extends Activity {
  public static void flushQueue(final long count, final boolean force) {
  }
  public static double computeRate(final double scale, final String tag) {
    return 0.7575036723535384;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeRate(0.9650801390818137, "twpnbbtx");
    setContentView(R.layout.junk7_mwd8_toharcnamjfmf4_activity_tdnarybo1);
  }
}
