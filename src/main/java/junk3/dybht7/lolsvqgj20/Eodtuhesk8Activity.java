/*
 * Shows one layout. onCreate first calls getStatusText and discards its fixed string, so none of
 * the helpers (an always-true check, an empty method and the text getter) leaves any mark.
 */
package junk3.dybht7.lolsvqgj20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eodtuhesk8Activity extends Activity {

  /**
   * Returns true for every mode, count and amount.
   */
  public static boolean isAccepted(String mode, double num_unread, long total_cents){
    return true;
  }
  public static void cancelOrder(long photo_filter){
  }
  public static String getStatusText(boolean _uids){
    String teams = "aexblrmxt";
    return teams;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    getStatusText(true);
    setContentView(R.layout.junk3_dybht7_lolsvqgj20_activity_eodtuhesk8);
  }

}
