/*
 * An activity that runs the base setup, calls flagValue, which returns false and is ignored, then
 * sets its layout; flagValueOf returns true for any input.
 */
package junk7.vnmg3.jnjhivrtkbkll99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xlrwyjnk7Activity extends Activity {

    public static boolean flagValue() {
        return false;
    }

    public static boolean flagValueOf(boolean z, int i) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        flagValue();
        
        setContentView(R.layout.junk7_vnmg3_jnjhivrtkbkll99_activity_xlrwyjnk7);
    }
}
