/*
 * Activity that inflates one fixed layout on creation; its static helpers return constants and
 * never read their arguments.
 */
package junk4.ixjmot8.vuvtbkssa63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dntsi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set, but it returns the same int for any float and seed, so
        // moving it after setContentView changes nothing.
        computeScale(0.913698f, -398645431);
        setContentView(R.layout.junk4_ixjmot8_vuvtbkssa63_activity_dntsi5);
    }

    public static int computeScale(float value, int seed) {
        return 2092589761;
    }

    public static String buildLabel(boolean enabled, String prefix, double ratio, boolean fallback) {
        return "wpkst";
    }

    public static int computeDelay(long base, double ratio, boolean enabled) {
        return 1208620050;
    }

}
