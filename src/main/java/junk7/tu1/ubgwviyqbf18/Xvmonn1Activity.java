/*
 * An activity that runs the base setup, calls intValue with a long argument and drops the result,
 * then inflates its layout.
 */
package junk7.tu1.ubgwviyqbf18;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xvmonn1Activity extends Activity {

    /**
     * The helpers ignore their arguments: three return fixed literals and doNothing has an empty
     * body.
     */
    public static double doubleValue(float f, long j, long j2, double d) {
        return 0.49056440082072095d;
    }

    public static long longValue(double d, double d2) {
        return -2765982113302409802L;
    }

    public static void doNothing(int i, int i2, boolean z, long j) {
    }

    public static int intValue(long j) {
        return -1821017609;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        intValue(8453608271472147327L);
        
        setContentView(R.layout.junk7_tu1_ubgwviyqbf18_activity_xvmonn1);
    }
}
