/*
 * onCreate only calls super and inflates the layout. The two static helpers return constants and
 * are not used by it.
 */
package junk3.dybht7.lolsvqgj20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ouitun0Activity extends Activity {


  /**
   * Returns the same long for any size and id, null included.
   */
  public static long getReportCount(String size, String id){
      return 662300441758473872L;
  }

  public static double getAverage(String layout){
    double price = 0.2040216049189737;
    return price;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_dybht7_lolsvqgj20_activity_ouitun0);
  }

}
