/*
 * An Android screen whose onCreate passes a fixed token to isAuthorized, drops the result and
 * inflates its layout; each helper returns a literal.
 */
package junk7.screens.secondary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AuthorizationActivity extends Activity {
  public static int computeLimit(final int value, final boolean steady, final double weight) {
    return -587812778;
  }
  public static long readBackoff(final String policy, final boolean flag, final int limit) {
    return -5388206258966479491L;
  }
  /**
   * The token is not examined; any value, null included, yields true.
   */
  public static boolean isAuthorized(final String token) {
    return true;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isAuthorized("fwossbbud");
    setContentView(R.layout.junk7_mwd8_toharcnamjfmf4_activity_oipcoakaw0);
  }
}
