/*
 * An Android screen that hashes a fixed double and seed in onCreate, drops the int, then sets its
 * layout. Its static helpers share no state and ignore their arguments.
 */
package junk5.bno2.hlajge85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(0.16609965441741725, -5595379167800339606L);
        setContentView(R.layout.junk5_bno2_hlajge85_activity_kirruufpo7);
    }
    public static double getWeight(float factor) {
        return 0.604976484138209;
    }
    /**
     * No bits of value or seed feed the result, so every pair gives the same int.
     */
    public static int computeHash(double value, long seed) {
        return -864537244;
    }
    /**
     * Returns a fixed float whether enabled is true or false; name may be null because it is never
     * read.
     */
    public static float measureLevel(int count, boolean enabled, String name, float factor) {
        return 0.9112083F;
    }
    /**
     * Returns false for every double, including NaN and the infinities.
     */
    public static boolean isValid(double value) {
        return false;
    }
    /**
     * Returns a constant count on every call.
     */
    public static int getCount() {
        return 1354110380;
    }
}
