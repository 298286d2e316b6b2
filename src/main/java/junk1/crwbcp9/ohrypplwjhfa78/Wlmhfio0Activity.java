/*
 * Shows one fixed layout on creation after calling a no-argument baseline getter; its three static
 * helpers each return a constant.
 */
package junk1.crwbcp9.ohrypplwjhfa78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wlmhfio0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getBaseline();
    setContentView(R.layout.junk1_crwbcp9_ohrypplwjhfa78_activity_wlmhfio0);
  }

  /**
   * Returns a fixed float without parsing label, so a null label is accepted.
   */
  public static float parseRatio(String label) {
    return 0.18388647F;
  }

  /**
   * Gives one fixed negative int for any ratio, factor and ceiling.
   */
  public static int roundSteps(float ratio, float factor, double ceiling) {
    return -889757638;
  }

  public static float getBaseline() {
    return 0.009556413F;
  }
}
