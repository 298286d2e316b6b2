package junk6.dejp2.dtyplbynuqgit31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nvvcejmyt10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long threshold = -7494627498665454217l;
        Nvvcejmyt10Activity.updateTimer(threshold);

        setContentView(R.layout.junk6_dejp2_dtyplbynuqgit31_activity_nvvcejmyt10);
    }

    /**
     * Accepts a null retry_interval without error, since the body is empty.
     */
    public static void syncState(long timeout, long tolerance, String retry_interval, boolean base) {
    }

    public static void updateTimer(long rate) {
    }

}
