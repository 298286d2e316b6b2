/*
 * Only sets a fixed layout in onCreate. None of the static getters is called there, and each
 * returns the same number or string for any arguments, including null strings, because no
 * parameter is read.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenOneActivity extends Activity {

    public static float getWeight(double timeout, double offset, long status, String level) {
        return 0.32386392f;
    }

    public static double getAmount(long tax, int timeout, float rate) {
        return 0.39334620689894073;
    }

    public static String getKey(long tax, int rate, long score) {
        return "ceitjjfu";
    }

    public static float getFactor() {
        return 0.9349801f;
    }

    public static String getPrefix(String key) {
        return "hbsxuj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform throws if an Activity subclass skips super.onCreate, so it stays the first
        // call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_np0_sahckaptbdl56_activity_ynmmecqvg1);
    }
}
