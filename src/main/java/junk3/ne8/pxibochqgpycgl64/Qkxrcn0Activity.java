/*
 * Inflates a layout in onCreate after calling notifyChange, which has an empty body. readGain
 * returns a constant, and isValid and isClamped return true for every input.
 */
package junk3.ne8.pxibochqgpycgl64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qkxrcn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing is notified here, so swapping this call with setContentView would not change the
        // screen.
        notifyChange(6158811286511931048L, false, 1188109836593266665L);
        setContentView(R.layout.junk3_ne8_pxibochqgpycgl64_activity_qkxrcn0);
    }

    public static float readGain() {
        return 0.2514698F;
    }

    public static void notifyChange(long ticks, boolean value, long token) {
    }

    public static boolean isValid(float scale, long signal, int channel) {
        return true;
    }

    public static boolean isClamped(double rate, boolean value, double ratio) {
        return true;
    }
}
