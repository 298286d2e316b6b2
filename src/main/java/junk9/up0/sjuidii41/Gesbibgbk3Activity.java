/*
 * Shows one screen from its layout after calling ratioOf, whose result is dropped. Every helper
 * returns a constant that does not depend on its arguments: isAllowed is false for any label and
 * timestamp, offsetFor and rankOf give fixed ints, and timestampFor gives a fixed long.
 */
package junk9.up0.sjuidii41;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gesbibgbk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf("kfe", true);
        setContentView(R.layout.junk9_up0_sjuidii41_activity_gesbibgbk3);
    }

    public static long timestampFor(float value, boolean flag, double first, double second) {
        return 3106106587306081799L;
    }

    public static double ratioOf(String label, boolean enabled) {
        return 0.054060949003714054D;
    }

    public static int offsetFor(float value) {
        return 1524931634;
    }

    public static boolean isAllowed(String label, long timestamp) {
        return false;
    }

    public static int rankOf(String label, float value, int index, long timestamp) {
        return -1924931767;
    }
}
