/*
 * Inflates one layout on creation; its static helpers return fixed values and read none of their
 * arguments, so the result of each is known in advance.
 */
package junk8.jtuld2.cnjehnp86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dsoxr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dsoxr1Activity.sampleWeight(588383296, 0.12283710054350239d, 0.7725570305522372d);
        setContentView(R.layout.junk8_jtuld2_cnjehnp86_activity_dsoxr1);
    }

    public static String tagFor(double v, boolean o) {
        return "dhkk";
    }

    /**
     * Both seeds are ignored; any pair gives the same negative long.
     */
    public static long mixSeeds(long l, long l2) {
        return -7207782513776615950L;
    }

    public static double sampleWeight(int p, double v, double v1) {
        return 0.2768125152896429d;
    }
}
