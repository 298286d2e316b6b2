/*
 * Shows a fixed layout on creation after calling an empty static method; every other static helper
 * returns a constant regardless of its arguments.
 */
package junk2.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FilterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFilter("opwowau");
        setContentView(R.layout.junk2_vyymun7_yvmkxkeoqjgr33_activity_jfwxhrfe3);
    }

    public static String buildPrefix(float span, long stamp, String mask) {
        return "oahkego";
    }

    public static int computeLimit(long code) {
        return 1886078009;
    }

    public static float computeMultiplier(float start, int total, double step) {
        return 0.63376373F;
    }

    public static String buildSuffix() {
        return "gayyybge";
    }

    /**
     * Has no body, so the call in onCreate changes no state and the key passed in has no effect.
     */
    public static void applyFilter(String key) {
    }
}
