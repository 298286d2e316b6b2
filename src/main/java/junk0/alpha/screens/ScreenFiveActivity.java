/*
 * Displays a single fixed layout on creation. Its static helpers ignore their arguments and share
 * no state, and each either returns a fixed constant or does nothing, so they can be called in any
 * order.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenFiveActivity extends Activity {

    public static float getOffset(String key, float factor, float delay, double tax) {
        return 0.738445f;
    }

    public static void applyScale(float ratio) {

    }

    public static boolean isValid(int offset, int rate) {
        return true;
    }

    public static double getDelay(boolean flag, float timeout) {
        return 0.0643819032330103;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always returns true, so this call does not affect the layout set next.
        isValid(559359568, -315434129);
        setContentView(R.layout.junk0_np0_sahckaptbdl56_activity_lqpdsx5);
    }
}
