/*
 * onCreate fetches a constant from getBalance, ignores it, and inflates the layout. The remaining
 * helpers either do nothing or return fixed strings that do not depend on their arguments.
 */
package junk3.dybht7.lolsvqgj20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Evjufpomh1Activity extends Activity {


  /**
   * The body is empty, so calling it performs no action.
   */
  public static void notifyRecipient(boolean created_at, boolean signature, int e, double duration){
  }

  public static String formatSender(float take_right, String send_btn){
    return "fbhfdxkqr";
  }

  public static double getBalance() {
    return 0.25386563420582253;
  }

  /**
   * Returns the same string for every e.
   */
  public static String getBody(int e){
    return "hbc";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    getBalance();
    setContentView(R.layout.junk3_dybht7_lolsvqgj20_activity_evjufpomh1);
  }
}
