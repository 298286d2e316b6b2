package junk6.dejp2.dtyplbynuqgit31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vrflynv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final long mask = -1153151985240319472l;
        final float capacity = 0.1599577f;
        // By position, mask binds to priority and capacity to threshold. Neither is read, so the
        // result stays fixed.
        Vrflynv1Activity.computeInterval(mask, capacity);

        setContentView(R.layout.junk6_dejp2_dtyplbynuqgit31_activity_vrflynv1);
    }

    public static float computeTolerance(long baseline) {
        return 0.30021465f;
    }

    public static long computeInterval(long priority, float threshold) {
        return 5246328678112838827l;
    }

    public static double computeWeight() {
        return 0.32311031781945965;
    }

}
