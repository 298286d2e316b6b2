/*
 * Inflates a layout, then calls getPhotoId with literal arguments and discards the fixed negative
 * long it returns regardless of those arguments.
 */
package junk3.dybht7.lolsvqgj20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fqnvd3Activity extends Activity {


  public static long getPhotoId(String food, String person, float start_time, double length){
      return -6870285236396780646L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_dybht7_lolsvqgj20_activity_fqnvd3);
    // Running this after setContentView does not affect the view, since the method touches no
    // state.
    Fqnvd3Activity.getPhotoId("jvw", "vwsajab", 0.9180737F, 0.006119304579233598);
  }

}
