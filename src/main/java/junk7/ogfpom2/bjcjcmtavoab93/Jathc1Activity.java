/*
 * An activity whose onCreate runs the base setup, calls longValue and discards the result, then
 * sets its layout.
 */
package junk7.ogfpom2.bjcjcmtavoab93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jathc1Activity extends Activity {

    /**
     * Each static helper here ignores its parameters and returns a fixed literal, so no call
     * changes any state.
     */
    public static boolean flagValue(int i, long j) {
        return true;
    }

    public static long longValue(int i, boolean z) {
        return -1988190839314685531L;
    }

    public static int intValue(long j, float f) {
        return -779917901;
    }

    public static double doubleValue() {
        return 0.2549773927029271d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        longValue(1510824440, true);
        
        setContentView(R.layout.junk7_ogfpom2_bjcjcmtavoab93_activity_jathc1);
    }
}
