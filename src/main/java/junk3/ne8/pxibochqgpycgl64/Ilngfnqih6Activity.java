/*
 * Inflates a layout in onCreate after calling mixValues; mixValues, readRatio and labelFor each
 * return a fixed value without reading any argument or state.
 */
package junk3.ne8.pxibochqgpycgl64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ilngfnqih6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four arguments span int, long, float and double, but mixValues returns the same int
        // for any of them.
        mixValues(-1278578302, -123807210339801243L, 0.26223528F, 0.26782984044282965);
        setContentView(R.layout.junk3_ne8_pxibochqgpycgl64_activity_ilngfnqih6);
    }

    public static double readRatio() {
        return 0.8945599100340765;
    }

    public static String labelFor(double seed) {
        return "abxts";
    }

    public static int mixValues(int scale, long weight, float level, double count) {
        return 1849133162;
    }
}
