/*
 * Four static helpers return fixed values or do nothing. onCreate calls getTotalCents with string
 * and flag literals, ignores the returned long, and then inflates the layout.
 */
package junk3.dybht7.lolsvqgj20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cmmanuvg9Activity extends Activity {


  public static String describeAmount(double default_list){
    return "aup";
  }

  public static float getTaxRate(float total_cents, boolean big){
    return 0.17470622F;
  }

  /**
   * Returns one negative long for any input, because none of the four parameters is read.
   */
  public static long getTotalCents(String children, String _id, boolean fnames, boolean lnames){
      return -8310508091488907272L;
  }

  /**
   * The body is empty, so no work happens for any arguments.
   */
  public static void submitPayment(float args, boolean person, int _task){
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    getTotalCents("vms", "gjlxbrtof", false, false);
    setContentView(R.layout.junk3_dybht7_lolsvqgj20_activity_cmmanuvg9);
  }

}
