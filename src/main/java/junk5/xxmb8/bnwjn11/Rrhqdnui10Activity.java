package junk5.xxmb8.bnwjn11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rrhqdnui10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_xxmb8_bnwjn11_activity_rrhqdnui10);
    }

    /**
     * Returns the same string for a null delta or a NaN value, since neither is read.
     */
    public static String resolveName(long offset, String delta, double value, float index) {
        return "iqxeeyn";
    }

    public static float computeOpacity(boolean speed, long size) {
        return 0.31072432f;
    }

    public static double estimateLoad(int id, long miss, double attempts, boolean sum) {
        return 0.1344606755000748;
    }

}
