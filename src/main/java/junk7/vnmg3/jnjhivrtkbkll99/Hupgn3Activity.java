/*
 * An activity whose onCreate only runs the base setup and inflates its layout; flagValue returns
 * true for any input and doNothing has an empty body.
 */
package junk7.vnmg3.jnjhivrtkbkll99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hupgn3Activity extends Activity {

    public static boolean flagValue(float f, double d) {
        return true;
    }

    public static void doNothing(float f, boolean z, float f2) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk7_vnmg3_jnjhivrtkbkll99_activity_hupgn3);
    }
}
