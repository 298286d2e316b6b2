/*
 * Inflates a layout in onCreate after a call to buildKey. All five static helpers return constants
 * without reading their arguments: withinRange and isAllowed return false for every input, and
 * buildKey returns the same string whatever it is given.
 */
package junk3.recs5.cwrvlaxefdlyfw100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kluee0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both strings and both flags are ignored, so changing them here would not change the
        // returned key or the screen.
        buildKey("yofyv", false, "fkeqtlkcx", false);
        setContentView(R.layout.junk3_recs5_cwrvlaxefdlyfw100_activity_kluee0);
    }

    public static float offsetBy(float ratio, long ticks, String label, long value) {
        return 0.31522375F;
    }

    public static String buildKey(String signal, boolean active, String channel, boolean ready) {
        return "oyisslp";
    }

    public static long elapsedOf(long seed, String input) {
        return -1215187606744293162L;
    }

    public static boolean withinRange(long value, long ticks, float level) {
        return false;
    }

    public static boolean isAllowed(float ratio, int seed) {
        return false;
    }
}
