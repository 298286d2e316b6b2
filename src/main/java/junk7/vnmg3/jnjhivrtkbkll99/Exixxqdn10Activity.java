/*
 * An activity whose onCreate runs the base setup, sets its layout, and only then calls
 * stringValue, discarding the fixed string it returns.
 */
package junk7.vnmg3.jnjhivrtkbkll99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Exixxqdn10Activity extends Activity {

    public static long longValue() {
        return 708386646494144780L;
    }

    /**
     * Ignores both arguments and returns a constant, like the other two helpers.
     */
    public static double doubleValue(boolean z, String str) {
        return 0.3137053638957211d;
    }

    public static String stringValue(long j, String str, boolean z, double d) {
        return "jfdnjoh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk7_vnmg3_jnjhivrtkbkll99_activity_exixxqdn10);
        
        stringValue(-385577914363543501L, "toshuoeqbt", false, 0.024812232472685825d);
    }
}
