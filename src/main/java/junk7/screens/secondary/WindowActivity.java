/*
 * An Android screen that inflates its layout and then calls readWindow with fixed arguments,
 * discarding the long; helpers return constants or do nothing.
 */
package junk7.screens.secondary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WindowActivity extends Activity {
  public static long readWindow(final long size, final boolean strict) {
    return -4175942931052676390L;
  }
  public static float scoreSignal(final float value, final String label) {
    return 0.8648156F;
  }
  /**
   * The body is empty, so neither the limit nor the hard flag changes anything.
   */
  public static void applyLimit(final float limit, final boolean hard) {
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_mwd8_toharcnamjfmf4_activity_redyb6);
    readWindow(-5624583938011422125L, false);
  }
}
