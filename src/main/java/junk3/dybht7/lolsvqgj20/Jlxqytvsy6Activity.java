/*
 * Sets the layout, then calls a helper that returns one constant string whatever its two ints and
 * string are. The result goes unused.
 */
package junk3.dybht7.lolsvqgj20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jlxqytvsy6Activity extends Activity {


  public static String getRouteName(int cuisine, int category, String restaurants){
    return "agqvqkp";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_dybht7_lolsvqgj20_activity_jlxqytvsy6);
    // The arguments are arbitrary literals, and any values give the same return.
    getRouteName(-911171327, 499236806, "hhgmnjjc");
  }

}
