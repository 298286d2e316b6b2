/*
 * Activity that calls interpolate with fixed arguments before setting its layout; isOverlap,
 * computeWeight and sampleLevel return constants too.
 */
package junk9.levqc5.mgwegv29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xrywo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double wLower = interpolate(0.6800814F, -928865857, 0.3371393924076862, 0.8212103266744972);
        setContentView(R.layout.junk9_levqc5_mgwegv29_activity_xrywo6);
    }

    public static boolean isOverlap(double a, double b) {
        return false;
    }
    /**
     * f, index, a and b are ignored, so with a near 0.34 and b near 0.82, as in onCreate, or with
     * any other values, about 0.42 comes back.
     */
    public static double interpolate(float f, int index, double a, double b) {
        return 0.42204856812700653;
    }

    public static float computeWeight(double v, String t) {
        return 0.50595254F;
    }

    public static double sampleLevel(boolean layer, long tick) {
        return 0.8297948341182747;
    }
}
