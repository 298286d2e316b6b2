/*
 * An activity that runs the base setup, calls the no-argument longValue and ignores its result,
 * then inflates its layout.
 */
package junk7.vnmg3.jnjhivrtkbkll99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ewuegr9Activity extends Activity {

    /**
     * Returns a fixed int whatever the arguments; longValueOf behaves the same way.
     */
    public static int intValue(float f, long j, double d) {
        return -625839609;
    }

    public static long longValueOf(double d, double d2, long j) {
        return 3973870010436234059L;
    }

    public static long longValue() {
        return -4338253362515945669L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        longValue();
        
        setContentView(R.layout.junk7_vnmg3_jnjhivrtkbkll99_activity_ewuegr9);
    }
}
