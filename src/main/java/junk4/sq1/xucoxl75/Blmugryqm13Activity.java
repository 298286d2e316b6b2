/*
 * Shows a single layout; onCreate calls scaleLevel once before inflating it. Each of the three
 * static helpers returns a fixed constant whatever arguments it receives.
 */
package junk4.sq1.xucoxl75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Blmugryqm13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaleLevel has no side effects, so running it before setContentView does not change what
        // is shown.
        scaleLevel(0.32306147F, true, 127106861);
        setContentView(R.layout.junk4_sq1_xucoxl75_activity_blmugryqm13);
    }

    public static float scaleLevel(float level, boolean enabled, int count) {
        return 0.900796F;
    }

    public static long sampleTimestamp(double sample) {
        return 7598483870496453824L;
    }

    public static int pickCode() {
        return -819712119;
    }
}
