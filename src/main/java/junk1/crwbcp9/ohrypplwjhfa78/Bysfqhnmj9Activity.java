/*
 * Shows one fixed layout on creation, after calling a state helper that returns a constant; the
 * other helpers return a constant or do nothing.
 */
package junk1.crwbcp9.ohrypplwjhfa78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bysfqhnmj9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resolveState(481368754, true, 2250570065842655858L);
    setContentView(R.layout.junk1_crwbcp9_ohrypplwjhfa78_activity_bysfqhnmj9);
  }

  public static int getDefaultSize() {
    return 758912316;
  }

  /**
   * Changes no view; the body is empty.
   */
  public static void resizeView(int width, float margin, float multiplier) {
  }

  public static int resolveState(int width, boolean flag, long factor) {
    return -1434690289;
  }
}
