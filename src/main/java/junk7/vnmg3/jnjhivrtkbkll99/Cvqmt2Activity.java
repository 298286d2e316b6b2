/*
 * An activity whose onCreate runs the base setup, calls longValue and discards what it returns,
 * then sets its layout.
 */
package junk7.vnmg3.jnjhivrtkbkll99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cvqmt2Activity extends Activity {

    /**
     * Returns the same long for any float passed in; the other helpers likewise ignore their
     * inputs.
     */
    public static long longValue(float f) {
        return 3551228889238277067L;
    }

    public static String stringValue() {
        return "dbijqqu";
    }

    public static void doNothing(float f) {
    }

    public static double doubleValue(long j, String str) {
        return 0.3422152809283536d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        longValue(0.21697772F);
        
        setContentView(R.layout.junk7_vnmg3_jnjhivrtkbkll99_activity_cvqmt2);
    }
}
