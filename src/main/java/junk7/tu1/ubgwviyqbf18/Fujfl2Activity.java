/*
 * An activity that runs the base setup, calls flagValueOf and drops the result, then sets its
 * layout.
 */
package junk7.tu1.ubgwviyqbf18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fujfl2Activity extends Activity {

    public static boolean flagValue() {
        return false;
    }

    /**
     * Always yields false, whatever its three arguments hold.
     */
    public static boolean flagValueOf(int i, float f, double d) {
        return false;
    }

    public static void doNothing(long j) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        flagValueOf(-1225007756, 0.2128349F, 0.5321397273510936d);
        
        setContentView(R.layout.junk7_tu1_ubgwviyqbf18_activity_fujfl2);
    }
}
