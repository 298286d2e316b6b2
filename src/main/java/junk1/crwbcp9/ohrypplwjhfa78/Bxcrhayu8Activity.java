/*
 * Inflates a fixed layout on creation, then passes constant values to a report helper whose body
 * is empty.
 */
package junk1.crwbcp9.ohrypplwjhfa78;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bxcrhayu8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk1_crwbcp9_ohrypplwjhfa78_activity_bxcrhayu8);
    // Runs after setContentView, so the layout already exists by the time this helper is called.
    submitReport(-2701953271088609291L, "ngdfrqmt", 0.11351868695051648, 0.41420484F);
  }

  public static void submitReport(long id, String tag, double ratio, float weight) {
  }
}
