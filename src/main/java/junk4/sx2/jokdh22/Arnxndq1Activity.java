/*
 * Displays one layout after calling ratioOf. Of the five static helpers, logEvent does nothing,
 * and the other four return fixed values that ignore their arguments.
 */
package junk4.sx2.jokdh22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Arnxndq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(-654016555);
        setContentView(R.layout.junk4_sx2_jokdh22_activity_arnxndq1);
    }

    /**
     * Records nothing: label, id and amount are discarded.
     */
    public static void logEvent(String label, long id, float amount) {
        return; // no-op
    }

    /**
     * All four arguments are ignored, so the same double comes back for any combination.
     */
    public static double spanFor(float amount, double value, boolean flag, float scale) {
        return 0.9858581590928267;
    }

    public static double rateFor(boolean flag, long id) {
        return 0.28119519967722373;
    }

    public static float scoreFor(float amount, String label, long id, int index) {
        return 0.47625482F;
    }

    public static double ratioOf(int index) {
        return 0.2239453920771851;
    }
}
