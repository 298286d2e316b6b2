package junk6.dejp2.dtyplbynuqgit31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dfjsvf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float scale = 0.7848013f;
        boolean offset = false;
        double step = 0.3938118031558908;
        int interval = -1154830194;
        Dfjsvf3Activity.computeSpan(scale, offset, step, interval);

        setContentView(R.layout.junk6_dejp2_dtyplbynuqgit31_activity_dfjsvf3);
    }

    /**
     * A null status causes no exception because no argument is read.
     */
    public static long computeBaseline(String status, double done, float delta) {
        return -3353408765186104777l;
    }

    public static long computeSpan(float version, boolean weight, double speed, int temp) {
        return 1969819915346803961l;
    }

}
