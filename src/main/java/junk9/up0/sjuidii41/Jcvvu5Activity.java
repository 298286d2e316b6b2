/*
 * Shows one screen from its layout after calling setDelay, which has an empty body, so the delay
 * value passed in is not kept. countFor, nameFor and getPrefix return constants, and applyStyle
 * does nothing.
 */
package junk9.up0.sjuidii41;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jcvvu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDelay(-8105242167174639452L);
        setContentView(R.layout.junk9_up0_sjuidii41_activity_jcvvu5);
    }

    public static int countFor(int index) {
        return -311737833;
    }

    public static String nameFor(boolean flag, boolean strict, int index, boolean enabled) {
        return "mhbdkgqyut";
    }

    public static void applyStyle(float first, float second, int index, float value) {
    }

    public static String getPrefix() {
        return "imen";
    }

    public static void setDelay(long timestamp) {
    }
}
