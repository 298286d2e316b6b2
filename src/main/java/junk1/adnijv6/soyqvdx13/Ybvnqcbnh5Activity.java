/*
 * Shows one fixed layout on creation, after calling a no-argument helper that returns a constant
 * double.
 */
package junk1.adnijv6.soyqvdx13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ybvnqcbnh5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sampleLevel();
    setContentView(R.layout.junk1_adnijv6_soyqvdx13_activity_ybvnqcbnh5);
  }

  public static double sampleLevel() {
    return 0.975898690944499;
  }
}
