/*
 * Shows one fixed layout on creation after calling a static helper that returns a constant string.
 */
package junk1.adnijv6.soyqvdx13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ativkvy2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatLabel(1722619873, 0.8752822190923061);
    setContentView(R.layout.junk1_adnijv6_soyqvdx13_activity_ativkvy2);
  }

  /**
   * Returns the same string for any count and offset, so neither argument changes the label.
   */
  public static String formatLabel(int count, double offset) {
    return "vqgj";
  }

  public static long computeOffset(int index) {
    return 9199546280178443687L;
  }
}
