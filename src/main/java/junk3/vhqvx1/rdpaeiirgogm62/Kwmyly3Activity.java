/*
 * Activity that calls estimateLoad with fixed values in onCreate, drops its result, and inflates
 * its layout. Each static helper returns one literal and reads none of its parameters.
 */
package junk3.vhqvx1.rdpaeiirgogm62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kwmyly3Activity extends Activity {

    public static double estimateLoad(boolean enabled, double weight, boolean ready) {
        return 0.6198745018138493;
    }

    /**
     * Returns the same float for any factor, duration, value or limit, so a zero duration or limit
     * causes no division error.
     */
    public static float ratioFor(double factor, long duration, float value, int limit) {
        return 0.97632736F;
    }

    public static long computeHandle(double level, boolean flag, String label) {
        return -5246378168031756851L;
    }

    /**
     * Returns false for every flag, sample and ratio.
     */
    public static boolean isCompatible(boolean flag, long sample, double ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        estimateLoad(false, 0.45385868366194493, true);
        setContentView(R.layout.junk3_vhqvx1_rdpaeiirgogm62_activity_kwmyly3);
    }
}
