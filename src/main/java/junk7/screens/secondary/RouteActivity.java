/*
 * An Android screen that sets its content view and then calls pickChannel, ignoring the int; the
 * other helpers either do nothing or return a constant.
 */
package junk7.screens.secondary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RouteActivity extends Activity {
  public static int pickChannel(final float quality, final boolean fallback) {
    return -743019359;
  }
  public static void toggleLogging(final boolean enabled) {
  }
  public static void resetWindow(final int size, final long longRatio, final long offset) {
  }
  /**
   * None of the four arguments is read; the result is one fixed negative int.
   */
  public static int resolveRoute(final long serial, final boolean ratio, final String prefix,
      final long id) {
    return -635550641;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_mwd8_toharcnamjfmf4_activity_hhgcjlfdb2);
    pickChannel(0.79133695F, true);
  }
}
