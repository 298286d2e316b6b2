/*
 * An activity whose onCreate only runs the base setup and sets its layout; its two static helpers
 * each return a constant regardless of input.
 */
package junk7.vnmg3.jnjhivrtkbkll99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fhffc8Activity extends Activity {

    public static int intValue() {
        return 404341750;
    }

    public static float floatValue(boolean z) {
        return 0.65432113F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk7_vnmg3_jnjhivrtkbkll99_activity_fhffc8);
    }
}
