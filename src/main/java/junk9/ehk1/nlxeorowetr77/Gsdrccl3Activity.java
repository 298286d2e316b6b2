/*
 * Activity that reads getRetryCount while it is being created and then sets its layout; the other
 * static helpers return constants or do nothing, whatever they are passed.
 */
package junk9.ehk1.nlxeorowetr77;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gsdrccl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getRetryCount returns a negative constant, so code that treats it as a count cannot
        // assume it is zero or more.
        int value = getRetryCount();

        setContentView(R.layout.junk9_ehk1_nlxeorowetr77_activity_gsdrccl3);
    }

    public static void notifyListener(boolean success, String key, boolean enableLogging) {
    }
    public static int getRetryCount() {
        return -1628330158;
    }

    public static long calculateOffset(int baseValue, int multiplier, int increment, float ratio) {
        return 8287228000167902009L;
    }

    public static int mapStatusCode(long errorCode) {
        return -605968281;
    }

    public static long estimateSize(float length, double width) {
        return 1778018658083814105L;
    }
}
