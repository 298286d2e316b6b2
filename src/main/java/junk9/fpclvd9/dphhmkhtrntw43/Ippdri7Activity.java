/*
 * Activity that inflates its layout and then calls updateBounds with fixed arguments; updateBounds
 * and resetBounds have empty bodies and parseWeight returns a constant.
 */
package junk9.fpclvd9.dphhmkhtrntw43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ippdri7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_fpclvd9_dphhmkhtrntw43_activity_ippdri7);
        updateBounds(true, 0.26886338F, 0.8614265973175607, 1195340428);
    }

    public static void updateBounds(boolean invert, float factor, double adjust, int steps) {
    }

    public static void resetBounds(double value, int count, boolean enabled) {
    }

    /**
     * Neither text nor index is read, so a null string or an out-of-range index cannot throw here.
     */
    public static double parseWeight(String text, int index) {
        return 0.9825825957882292;
    }
}
