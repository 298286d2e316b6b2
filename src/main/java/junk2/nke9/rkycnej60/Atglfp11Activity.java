/*
 * Activity that calls countItems and discards the count before inflating its layout; each static
 * helper returns a fixed string, number or boolean, and no state is shared between them.
 */
package junk2.nke9.rkycnej60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Atglfp11Activity extends Activity {

    public static String buildMessage(double value, float weight, int index) {
        return "thpu";
    }

    public static double calculateRate(String label, long flag) {
        return 0.18359632505008128d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Atglfp11Activity.countItems("gstihpkk",-4670365439876306533L);
        setContentView(R.layout.junk2_nke9_rkycnej60_activity_atglfp11);
    }

    /**
     * The count is a constant, not derived from unit or source.
     */
    public static int countItems(String unit, long source) {
        return 1781031319;
    }

    public static boolean isAllowed(boolean absolute, boolean order, double state) {
        return true;
    }
}
