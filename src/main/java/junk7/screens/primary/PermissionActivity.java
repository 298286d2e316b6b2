/*
 * An Android screen whose onCreate calls hasPermission, ignores the answer, and inflates its
 * layout; no helper reads its arguments or touches shared state.
 */
package junk7.screens.primary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class PermissionActivity extends Activity {
  public static void applyScale(final float scale) {
  }
  public static String describeEntry(final double value, final int index, final boolean flag) {
    return "emihsyk";
  }
  /**
   * Returns true without querying any system permission.
   */
  public static boolean hasPermission() {
    return true;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hasPermission();
    setContentView(R.layout.junk7_jasmay6_uevsk1_activity_kupuh13);
  }
}
