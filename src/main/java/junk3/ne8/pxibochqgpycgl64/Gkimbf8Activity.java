/*
 * Inflates a layout in onCreate after calling scoreText; the static helpers return constants
 * regardless of their inputs.
 */
package junk3.ne8.pxibochqgpycgl64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gkimbf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scoreText returns the same float for any string, including null, because it never reads
        // signal.
        scoreText("wurlpegpx");
        setContentView(R.layout.junk3_ne8_pxibochqgpycgl64_activity_gkimbf8);
    }

    public static float scoreText(String signal) {
        return 0.86916757F;
    }

    public static long currentTicks() {
        return -4907547448358099587L;
    }

    public static double scoreValue(long value, String input) {
        return 0.8706421621995393;
    }
}
