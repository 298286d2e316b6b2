/*
 * An activity that runs the base setup, sets its layout, then calls an empty static method;
 * doubleValue returns a constant whatever string it gets.
 */
package junk7.ogfpom2.bjcjcmtavoab93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dgilmbr2Activity extends Activity {

    public static void doNothing() {
    }

    public static double doubleValue(String str) {
        return 0.12702448109548925d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ogfpom2_bjcjcmtavoab93_activity_dgilmbr2);
        doNothing();
    }
}
