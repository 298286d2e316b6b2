/*
 * Shows one fixed layout on creation, first calling a static helper whose body is empty.
 */
package junk1.adnijv6.soyqvdx13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Amtpl4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    applyOption(416605154, true);
    setContentView(R.layout.junk1_adnijv6_soyqvdx13_activity_amtpl4);
  }

  /**
   * Returns the same negative constant on every call.
   */
  public static int getRetryLimit() {
    return -1141086102;
  }

  public static void applyOption(int index, boolean enabled) {
  }
}
