/*
 * Shows one fixed layout on creation, after calling a helper with a constant string and seed.
 */
package junk1.adnijv6.soyqvdx13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iyfxvcfuu6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashKey("ghfg", 676061395288105644L);
    setContentView(R.layout.junk1_adnijv6_soyqvdx13_activity_iyfxvcfuu6);
  }

  public static String buildToken(long id, int retries, float alpha, double ratio) {
    return "cdghrty";
  }

  /**
   * Yields the same long for any source or seed, and never reads source, so a null source is
   * accepted.
   */
  public static long hashKey(String source, long seed) {
    return 6075509796907017047L;
  }
}
