/*
 * An Activity that only inflates its layout in onCreate. Its three static helpers return constant
 * values and are not called from onCreate.
 */
package junk3.dybht7.lolsvqgj20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bbvxs5Activity extends Activity {


  public static String buildKey(String email, long count, double _id, boolean k){
    return "pmy";
  }

  /**
   * Both sim and arg are ignored, so the local always holds this constant.
   */
  public static double getDiscount(double sim, float arg){

    double now = 0.012001928240929716;

    return now;
  }

  public static String getCode(int p){
    return "obpyrvqnng";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_dybht7_lolsvqgj20_activity_bbvxs5);
  }

}
