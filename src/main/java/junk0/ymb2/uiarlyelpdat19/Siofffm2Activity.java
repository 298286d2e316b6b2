/*
 * Activity that runs the base setup, calls the notify method with fixed strings and a count, then
 * shows its layout. That method has an empty body, so no message reaches the user, and the other
 * helpers return constants whatever arguments they get.
 */
package junk0.ymb2.uiarlyelpdat19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Siofffm2
 */
public class Siofffm2Activity extends Activity {
    public static double computeRatioS(float base, long limit, double scale) {
        return 0.5051146842330912;
    }

    public static void notifyUser(String message, long count, String name) {
    }

    public static long sumDuration(long seed, boolean add, double base, float value) {
        return -6412969908845459554L;
    }

    public static boolean isQuiet(int a, double flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser("yaai", 4367997629467063807L, "bcm");
        setContentView(R.layout.junk0_ymb2_uiarlyelpdat19_activity_siofffm2);
    }
}
