/*
 * The static helpers here ignore their arguments and return fixed values or do nothing. onCreate
 * calls logCall with literal arguments, then inflates its layout.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CallLogActivity extends Activity {
    public static boolean isRecentCall(long timestamp, boolean acquire, int category, String origName) { return true; }

    public static void logCall(double duration, boolean success, String number) {}

    public static boolean shouldRetry(boolean immediate, double baseDelay, String errorCode, float attemptCount) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Android throws if an Activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        logCall(0.5854978481207811, false, "hfwajlclot");
        setContentView(R.layout.junk5_kw8_qiohcmpk59_activity_lmevh1);
    }
}
