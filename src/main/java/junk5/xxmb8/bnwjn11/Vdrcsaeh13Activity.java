package junk5.xxmb8.bnwjn11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vdrcsaeh13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vdrcsaeh13Activity.shouldRetry(false, 0.29324062031054343, "juof", 0.7474071f);

        setContentView(R.layout.junk5_xxmb8_bnwjn11_activity_vdrcsaeh13);
    }

    public static float computeAngle(double delta, double alpha, float weight, long scale) {
        return 0.3581227f;
    }

    /**
     * Returns false even for a null or empty name, since name is never read.
     */
    public static boolean isBlank(String name) {
        return false;
    }

    /**
     * Never signals a retry, whatever the four arguments are.
     */
    public static boolean shouldRetry(boolean step, double priority, String interval, float count) {
        return false;
    }

    public static long readTimeout() {
        return 9165819624566654366l;
    }

}
