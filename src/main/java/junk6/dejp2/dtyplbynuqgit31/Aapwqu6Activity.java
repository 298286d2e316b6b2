package junk6.dejp2.dtyplbynuqgit31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aapwqu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double factor = 0.11185003536994687;
        long offset = 9211402801269865066l;
        Aapwqu6Activity.resetCounters(factor, offset);

        setContentView(R.layout.junk6_dejp2_dtyplbynuqgit31_activity_aapwqu6);
    }

    public static String buildTitle(double modifier, long weight) {
        return "dnjicm";
    }

    public static void resetCounters(double delta, long baseline) {
    }

    /**
     * Returns the same long for any value, metric and threshold, and does no arithmetic that could
     * overflow.
     */
    public static long computeLimit(long value, float metric, int threshold) {
        return 6810698232700126568l;
    }

}
