package junk6.dejp2.dtyplbynuqgit31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Icniafqx5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float weight = 0.5998938f;
        float tolerance = 0.5984738f;
        Icniafqx5Activity.computeRatio(weight, tolerance);

        setContentView(R.layout.junk6_dejp2_dtyplbynuqgit31_activity_icniafqx5);
    }

    public static double computeMidpoint(boolean priority, float threshold, float interval) {
        return 0.3641168173937197;
    }

    /**
     * A null step string causes no exception, as no argument is read.
     */
    public static int countItems(String step, float epsilon, int tolerance, double speed) {
        return 1695369018;
    }

    public static double computeRatio(float gain, float units) {
        return 0.6621119196522158;
    }

}
