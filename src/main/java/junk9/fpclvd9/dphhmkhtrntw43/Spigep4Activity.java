/*
 * Activity that inflates its layout and then records one sample through recordSample, whose body
 * is empty; the score, count and enabled checks each return a constant regardless of their
 * arguments.
 */
package junk9.fpclvd9.dphhmkhtrntw43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Spigep4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fpclvd9_dphhmkhtrntw43_activity_spigep4);

        String tag = "dgjyiwd";
        double a = 0.6054298262430124;
        int offset = 997227374;

        recordSample(tag, a, offset);
    }

    public static void recordSample(String prefix, double scale, int offset) {
    }
    public static float readScore(boolean top, String suffix) {
        return 0.4142608F;
    }
    public static int countItems(long total, int rows, int cols, float ratio) {
        // total, rows, cols and ratio never enter the result; the same negative int comes back for
        // every call.
        return -2014099399;
    }
    public static boolean isEnabled(int level, long code, String id, float limit) {
        return false;
    }
}
