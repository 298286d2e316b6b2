/*
 * Shows one layout after a static call; of its five static helpers, two return fixed values and
 * three are empty, so nothing here changes state.
 */
package junk8.jtuld2.cnjehnp86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Obhfksjuh6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Obhfksjuh6Activity.applyThreshold(0.3928819818871977d);
        setContentView(R.layout.junk8_jtuld2_cnjehnp86_activity_obhfksjuh6);
    }

    public static String buildPath(String s, float w, float w1, float w2) {
        return "uhydplg";
    }

    public static void flashIndicator(float w, boolean o, boolean o1) {
    }

    public static double scoreChoice(boolean o, String s, boolean o1) {
        return 0.7136939477157769d;
    }

    /**
     * Has an empty body, so the value passed in during creation has no effect.
     */
    public static void applyThreshold(double w) {
    }

    public static void clampLevel(float w) {
    }
}
