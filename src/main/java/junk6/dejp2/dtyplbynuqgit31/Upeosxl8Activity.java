package junk6.dejp2.dtyplbynuqgit31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Upeosxl8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long version = 6992803665042480514l;
        double done = 0.7445596656041822;
        // By position, version becomes gain and done becomes timeout, and computeAlpha reads
        // neither.
        Upeosxl8Activity.computeAlpha(version, done);

        setContentView(R.layout.junk6_dejp2_dtyplbynuqgit31_activity_upeosxl8);
    }

    /**
     * Returns the same index for any weight string, null included, and for any priority.
     */
    public static int findIndex(String weight, int priority) {
        return -751856824;
    }

    public static long computeStride(float start, long level) {
        return -6663949592283592329l;
    }

    public static long computeLength(boolean index) {
        return -821905471678295876l;
    }

    public static double computeAlpha(long gain, double timeout) {
        return 0.21298892096864885;
    }

    public static double computeSlope(double rate, float quota) {
        return 0.016927333899523722;
    }

}
