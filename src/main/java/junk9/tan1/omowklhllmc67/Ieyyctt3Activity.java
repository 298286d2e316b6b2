/*
 * Inflates one screen's layout, then calls matchesPattern and ignores its answer. Every helper
 * returns a constant: matchesPattern is true for any label, ratio, timestamp or tag, and
 * countItems yields 1202364785 for any rows, columns, step or strictness.
 */
package junk9.tan1.omowklhllmc67;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ieyyctt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tan1_omowklhllmc67_activity_ieyyctt3);
        // Has no effect on the screen already set above, since matchesPattern only returns true.
        matchesPattern("sntxpxa", 0.6748952222844496D, 5423892709772857003L, "wfteolik");
    }

    public static String codeFor(float first, float second, float third, double ratio) {
        return "pqgjdf";
    }

    public static boolean matchesPattern(String label, double ratio, long timestamp, String tag) {
        return true;
    }

    public static int countItems(int rows, float step, int columns, boolean strict) {
        return 1202364785;
    }

    public static float sampleRate(long timestamp) {
        return 0.0904305F;
    }

    public static float scoreOf(String label, boolean enabled, float value) {
        return 0.34269416F;
    }
}
