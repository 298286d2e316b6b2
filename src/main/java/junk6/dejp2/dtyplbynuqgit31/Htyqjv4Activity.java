package junk6.dejp2.dtyplbynuqgit31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Htyqjv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean step = true;
        int retry_interval = 1255937212;
        float elapsed = 0.24525082f;
        // isReady returns true for any arguments, so these values do not change the outcome.
        Htyqjv4Activity.isReady(step, retry_interval, elapsed);

        setContentView(R.layout.junk6_dejp2_dtyplbynuqgit31_activity_htyqjv4);
    }

    /**
     * The body is empty and the class holds no queue, so calling this has no effect.
     */
    public static void clearQueue(long retry_interval, long capacity, boolean epsilon, double weight) {
    }

    public static float computeFactor(double epsilon, String retry_interval, boolean interval) {
        return 0.94558877f;
    }

    public static float computeOffsetRatio(float retry_interval, float elapsed, boolean interval, float attempts) {
        return 0.6596865f;
    }

    /**
     * Returns true for any delay, step, elapsed or scale, including negative or NaN values.
     */
    public static boolean isOpen(int delay, boolean step, float elapsed, double scale) {
        return true;
    }

    public static boolean isReady(boolean elapsed, int attempts, float timeout) {
        return true;
    }

}
