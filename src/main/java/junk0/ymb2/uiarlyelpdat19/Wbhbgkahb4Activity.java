/*
 * Activity that runs the base setup, calls the index helper with a fixed seed, two doubles and a
 * float, discards the int, then shows its layout. All five helpers ignore their inputs and return
 * a fixed number, so none depends on another or on shared state.
 */
package junk0.ymb2.uiarlyelpdat19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Wbhbgkahb4
 */
public class Wbhbgkahb4Activity extends Activity {
    public static int sumIndex(long seed, double level, double speed, float boost) {
        return 1141830932;
    }

    public static float scoreLabel(String label, boolean flag) {
        return 0.21550119f;
    }

    public static long mixSpan(boolean flag, String label, int level) {
        return -8355372335071309646L;
    }

    public static long readSeed() {
        return 548072885281203419L;
    }

    public static int pickIndex(float a, double b, int c) {
        return -1465805208;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumIndex(8709574419081124347L, 0.26656142621497847, 0.6758842922507727, 0.63702095f);
        setContentView(R.layout.junk0_ymb2_uiarlyelpdat19_activity_wbhbgkahb4);
    }
}
