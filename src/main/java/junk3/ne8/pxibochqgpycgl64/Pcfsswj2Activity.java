/*
 * Inflates a layout in onCreate after one call to sumWeights. Of the five static helpers, logEvent
 * and recordSample have empty bodies and the other three return constants, so none of them reads
 * its arguments or keeps state between calls.
 */
package junk3.ne8.pxibochqgpycgl64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pcfsswj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sumWeights adds nothing up: for these or any other inputs it returns the same double.
        sumWeights(0.872003511011297, 0.6034167F, true, -5777397071500240801L);
        setContentView(R.layout.junk3_ne8_pxibochqgpycgl64_activity_pcfsswj2);
    }

    public static void logEvent(String signal, String channel, boolean ready, int count) {
    }

    public static double estimateLoad(double rate, float scale, long value) {
        return 0.04832400496484324;
    }

    public static void recordSample(float level, double ratio, double seed, String input) {
    }

    public static int selectIndex(boolean value, String input) {
        return -1785228959;
    }

    public static double sumWeights(double seed, float level, boolean ready, long stamp) {
        return 0.8959215215239021;
    }
}
