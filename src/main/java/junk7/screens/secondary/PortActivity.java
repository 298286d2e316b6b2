/*
 * An Android screen that inflates its layout first and then calls lookupPort with fixed arguments,
 * discarding the int; all four helpers return constants regardless of input.
 */
package junk7.screens.secondary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PortActivity extends Activity {
  /**
   * Returns the same negative count for any path, null included, and for either force value.
   */
  public static int countRetries(final String path, final boolean force) {
    return -672011078;
  }
  public static boolean isSecure(final boolean proto, final float quality, final boolean trusted) {
    return false;
  }
  public static int lookupPort(final boolean secure, final String host) {
    return 1553438731;
  }
  public static long readTimeout(final String path, final boolean force) {
    return 6262594915602903543L;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_mwd8_toharcnamjfmf4_activity_cwfmyv7);
    lookupPort(true, "xbg");
  }
}
