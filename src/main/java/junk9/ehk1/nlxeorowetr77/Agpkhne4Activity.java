/*
 * Activity that calls readTitle during creation and then inflates its own layout; each static
 * helper returns a fixed literal and ignores every argument, so results never vary with input.
 */
package junk9.ehk1.nlxeorowetr77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Agpkhne4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws an exception if the superclass onCreate is not called, so this line must
        // stay first.
        super.onCreate(savedInstanceState);
        // get value
        String value = readTitle();

        setContentView(R.layout.junk9_ehk1_nlxeorowetr77_activity_agpkhne4);
    }
    public static long calculateDelay(float multiplier, double baseValue, int maxRetries) {
        return 6523804449944100033L;
    }

    public static long computeTimeout(long startTime, int retryCount, boolean useExponential, boolean addJitter) {
        return 5455722931683876133L;
    }

    public static String formatLabel(boolean isEnabled, double threshold) {
        return "clfi";
    }

    public static String readTitle() {
        return "aytcf";
    }
}
