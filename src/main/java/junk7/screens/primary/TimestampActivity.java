/*
 * An Android screen that calls readTimestamp in onCreate, discards the fixed long, and inflates
 * its layout.
 */
package junk7.screens.primary;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TimestampActivity extends Activity {
  public static long readTimestamp() {
    return 5775603730288909134L;
  }
@Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readTimestamp();
    setContentView(R.layout.junk7_jasmay6_uevsk1_activity_fdvtsqu0);
  }
}
