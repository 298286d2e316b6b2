/*
 * Activity that calls countItems once, ignores the returned int, and inflates its layout. The
 * helpers return constants independent of input.
 */
package junk3.vhqvx1.rdpaeiirgogm62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mjgkdk2Activity extends Activity {

    /**
     * Returns a fixed double; bias, threshold, scale and label are not read.
     */
    public static double weighSample(float bias, long threshold, double scale, String label) {
        return 0.3308631499064677;
    }

    /**
     * Returns the same negative int for both flag values.
     */
    public static int countItems(boolean flag) {
        return -444815370;
    }

    public static boolean isActive() {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        countItems(true);
        setContentView(R.layout.junk3_vhqvx1_rdpaeiirgogm62_activity_mjgkdk2);
    }
}
