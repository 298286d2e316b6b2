/*
 * Activity that only loads its layout on creation; none of its five static helpers is called here,
 * and each returns a constant without reading its arguments.
 */
package junk6.fc7.jcggoxxixwf53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rglkugpxx3Activity extends Activity {

    public static double ratioFor(double factor, int price, int size, long score) {
        double count = 0.7125011438638921;
        return count;
    }

    public static int indexFor(float span, String ts) {
        int outcome = 1179457852;
        return outcome;
    }

    public static float gainFor(boolean key, float total) {
        float factor = 0.73063785f;
        return factor;
    }

    public static long seedFor(double bias, String title, boolean flag) {
        long sum = -4310515266562842159L;
        return sum;
    }

    /**
     * Returns the same value for any title, including a null or empty one.
     */
    public static double weightFor(String title) {
        double range = 0.9865623136005836;
        return range;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_fc7_jcggoxxixwf53_activity_rglkugpxx3);
    }
}
