/*
 * Shows one fixed layout on creation, after passing two constant ints to a helper that returns a
 * constant.
 */
package junk1.adnijv6.soyqvdx13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hkrse1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mixCounters(648054158, 1446644341);
    setContentView(R.layout.junk1_adnijv6_soyqvdx13_activity_hkrse1);
  }

  public static double scoreValue(boolean active, float margin, double weight, String tag) {
    return 0.06793163979584371;
  }

  /**
   * Returns one fixed negative int whatever the two inputs are.
   */
  public static int mixCounters(int first, int second) {
    return -1574609273;
  }
}
