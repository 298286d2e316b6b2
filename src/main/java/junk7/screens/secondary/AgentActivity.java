/*
 * An Android screen that calls readAgent during onCreate, discards the string, and inflates its
 * layout; the other helpers ignore their arguments and return constants.
 */
package junk7.screens.secondary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AgentActivity extends Activity {
  public static String readAgent() {
    return "cowhbvb";
  }
  /**
   * Host, peer and padding size are not read, so null hosts are accepted and the result is always
   * the same negative long.
   */
  public static long estimateDelay(final String host, final String peer, final long paddingSize,
      final double weight) {
    return -7158216340900992974L;
  }
  public static int countHops(final String host, final double weight) {
    return -1911886509;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readAgent();
    setContentView(R.layout.junk7_mwd8_toharcnamjfmf4_activity_rnfjhrtf4);
  }
}
