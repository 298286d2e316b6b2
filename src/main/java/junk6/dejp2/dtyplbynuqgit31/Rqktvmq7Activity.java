package junk6.dejp2.dtyplbynuqgit31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rqktvmq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float attempts = 0.30628508f;
        String base = "dwanqm";
        int id = -2108142265;
        boolean timeout = true;
        // Arguments bind by position: attempts goes to done, base to capacity, id to interval and
        // timeout to count. None of them affects the result.
        Rqktvmq7Activity.computeOffsetTicks(attempts, base, id, timeout);

        setContentView(R.layout.junk6_dejp2_dtyplbynuqgit31_activity_rqktvmq7);
    }

    public static double computeDuration() {
        return 0.301544569484115;
    }

    public static String buildDisplayText(int id, long interval, float gain, String status) {
        return "ycmvlaoo";
    }

    public static long computeOffsetTicks(float done, String capacity, int interval, boolean count) {
        return -552628524181005719l;
    }

}
