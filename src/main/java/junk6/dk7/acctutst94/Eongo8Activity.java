/*
 * Activity that sets its layout on creation; its static helpers ignore their parameters and return
 * fixed values, and applyStyle has an empty body.
 */
package junk6.dk7.acctutst94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eongo8Activity extends Activity {

    public static boolean isEnabled() {
        return true;
    }

    public static void applyStyle(float rate, String ts, boolean ok) {
    }

    /**
     * Returns false on every call, the opposite of isEnabled.
     */
    public static boolean isReady() {
        return false;
    }

    public static float measureRatio(double count, int total, boolean state) {
        float result = 0.047425926f;
        return result;
    }

    public static int hashPair(double span, double total) {
        int value = -2130058217;
        return value;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The result is unused, and the layout load does not depend on it.
        hashPair(0.8659545623007193, 0.36901693695220583);
        setContentView(R.layout.junk6_dk7_acctutst94_activity_eongo8);
    }
}
