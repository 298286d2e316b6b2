/*
 * Calls getDataPoints with literals, discards its constant result, and then inflates the layout.
 * isVisible likewise ignores its flag.
 */
package junk3.dybht7.lolsvqgj20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uclvoj7Activity extends Activity {


  /**
   * Returns true whether b is true or false.
   */
  public static boolean isVisible(boolean b){
    boolean is_visible = true;
    return is_visible;
  }

  public static long getDataPoints(String size, double amount){
      return -8334404493672220891L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    getDataPoints("vmkutdfh", 0.36877601354811007);
    setContentView(R.layout.junk3_dybht7_lolsvqgj20_activity_uclvoj7);
  }

}
