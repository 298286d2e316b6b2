/*
 * Three static helpers return hard-coded values. onCreate calls getMenuTitle, throws away the
 * string, and sets the layout.
 */
package junk3.dybht7.lolsvqgj20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mtefvpkx4Activity extends Activity {


  /**
   * Neither offset is read, so the result is the same positive int for any dLat and dLng.
   */
  public static int getZoomLevel(int dLat, int dLng){
    return 1309339185;
  }

  public static String getMenuTitle(boolean activity){
    return "kdtpty";
  }

  public static String getMenuItem(float top, boolean num_votes){
    return "oimsw";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    getMenuTitle(false);
    setContentView(R.layout.junk3_dybht7_lolsvqgj20_activity_mtefvpkx4);
  }

}
