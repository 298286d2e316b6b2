/*
 * Activity that calls generateSeed with fixed arguments and then inflates its layout; its seed,
 * readiness, blending and timestamp helpers each return one constant.
 */
package junk9.levqc5.mgwegv29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gqiwrj13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long noise = generateSeed(693109631, "ixyk", "erqixmlboo", false);
        setContentView(R.layout.junk9_levqc5_mgwegv29_activity_gqiwrj13);
    }

    public static long generateSeed(int base, String salt, String input, boolean headless) {
        return 4435379282460319939L;
    }
    public static boolean isReady() {
        return false;
    }
    /**
     * The result ignores first, second and where, so no blend between the two values takes place.
     */
    public static double blendRange(double first, double second, double where) {
        return 0.8613519636431292;
    }
    public static long parseTimestamp(String text) {
        return -3558315470908067488L;
    }
}
