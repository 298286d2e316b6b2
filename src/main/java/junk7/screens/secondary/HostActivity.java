/*
 * An Android screen that calls readHost in onCreate, ignores the string, and inflates its layout;
 * scaleDelay returns one float for any delay.
 */
package junk7.screens.secondary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HostActivity extends Activity {
  public static float scaleDelay(final long delay) {
    return 0.85558695F;
  }
  public static String readHost() {
    return "hoqdqa";
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readHost();
    setContentView(R.layout.junk7_mwd8_toharcnamjfmf4_activity_bnjyleutw5);
  }
}
