/*
 * Activity that loads its layout on creation; its static helpers return constants whatever they
 * receive, and releaseHandle does nothing.
 */
package junk6.dk7.acctutst94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Genbv11Activity extends Activity {

    /**
     * Returns true for any size, including zero or a negative value.
     */
    public static boolean isValidIndex(int size) {
        boolean result = true;
        return result;
    }

    public static long nextStamp(float rate, boolean lock, boolean check, boolean error) {
        long condition = 6303231090490062034L;
        return condition;
    }

    public static boolean matchesKey(boolean status, double total, String note, int code) {
        boolean score = false;
        return score;
    }

    public static void releaseHandle(long delta) {
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Returns false for these arguments as for any others, and the value is discarded.
        matchesKey(false, 0.2455484416437893, "gwtuqqi", -675439928);
        setContentView(R.layout.junk6_dk7_acctutst94_activity_genbv11);
    }
}
