/*
 * Shows one fixed layout on creation after calling a helper that blends two constant doubles.
 */
package junk1.crwbcp9.ohrypplwjhfa78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rskax2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    blendValues(0.8889158964353314, 0.22244903171514907);
    setContentView(R.layout.junk1_crwbcp9_ohrypplwjhfa78_activity_rskax2);
  }

  /**
   * Returns the same float whatever source and target are.
   */
  public static float blendValues(double source, double target) {
    return 0.3716327F;
  }
}
