package junk6.dejp2.dtyplbynuqgit31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rphfrrr9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int sum = -376649941;
        Rphfrrr9Activity.computeScore(sum);

        setContentView(R.layout.junk6_dejp2_dtyplbynuqgit31_activity_rphfrrr9);
    }

    public static float computeScore(int retry_interval) {
        return 0.7293361f;
    }

    public static void applyFlag(boolean tolerance) {
    }

    /**
     * A null speed causes no exception, because none of the arguments is read.
     */
    public static float computeRadius(long gain, long luck, String speed) {
        return 0.32912958f;
    }

}
