/*
 * Activity that calls sampleBase in onCreate, dropping its value, and then inflates its layout.
 * Each static helper returns a fixed literal and reads no arguments.
 */
package junk3.vhqvx1.rdpaeiirgogm62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yheacfu0Activity extends Activity {

    public static int countSteps(long duration, int retries, boolean flag, String label) {
        return -1146284604;
    }

    public static double sampleBase() {
        return 0.3334955076755519;
    }

    /**
     * Counter is not read, so calls with counters 1, 2 and 3 all return the same long rather than
     * a sequence.
     */
    public static long nextSeed(int counter) {
        return -2650928361984067874L;
    }

    /**
     * Returns the same float for any label, flag and retries; a null label is accepted because it
     * is never dereferenced.
     */
    public static float scoreText(String label, boolean flag, int retries) {
        return 0.8524169F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        sampleBase();
        setContentView(R.layout.junk3_vhqvx1_rdpaeiirgogm62_activity_yheacfu0);
    }
}
