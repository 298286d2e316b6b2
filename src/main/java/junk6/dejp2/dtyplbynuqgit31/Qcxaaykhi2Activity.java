package junk6.dejp2.dtyplbynuqgit31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qcxaaykhi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_dejp2_dtyplbynuqgit31_activity_qcxaaykhi2);
    }

    public static long computeExpiry(double elapsed, long count, double delta, long quota) {
        return -5989395072859617052l;
    }

    /**
     * Returns one string for every score, negative ones included.
     */
    public static String buildKeyName(int score) {
        return "avbvramkf";
    }

}
