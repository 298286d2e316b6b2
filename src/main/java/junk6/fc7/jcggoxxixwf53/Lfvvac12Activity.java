/*
 * Activity that loads its layout on creation; its helpers return constants whatever the inputs,
 * and warmUp has an empty body, so no setup precedes the layout.
 */
package junk6.fc7.jcggoxxixwf53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lfvvac12Activity extends Activity {

    public static float gridRatio(int summary, int error) {
        float status = 0.81422204f;
        return status;
    }

    public static double timeFactor(long status) {
        double total = 0.31174887072630564;
        return total;
    }

    public static void warmUp() {
    }

    public static long packStamp(long elapsed, float size, String limit) {
        long start = -6524279107379054076L;
        return start;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The factor is computed and then discarded.
        timeFactor(-1866821406986371069L);
        setContentView(R.layout.junk6_fc7_jcggoxxixwf53_activity_lfvvac12);
    }
}
