/*
 * Activity that only runs the base setup and sets its layout; onCreate calls none of its five
 * static helpers. Each helper ignores its arguments and returns a fixed number or string.
 */
package junk0.wl3.ajvyjld42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Utime8
 */
public class Utime8Activity extends Activity {
    public static float sampleRate(double value, boolean flag) {
        return 0.5210742f;
    }

    public static long expandCount(int index) {
        return -8885936232922427836L;
    }

    /**
     * Empty body, so the message and value are neither logged nor stored.
     */
    public static void logEvent(String message, double value) {
    }

    public static float weighValue(String message, int a, double b, int c) {
        return 0.19697922f;
    }

    public static String formatName(String label) {
        return "mjujanar";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_wl3_ajvyjld42_activity_utime8);
    }
}
