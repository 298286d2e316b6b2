/*
 * Activity that inflates its layout and then calls sampleWeight with fixed arguments;
 * lookupFactor, sampleWeight and formatHeader each return a constant.
 */
package junk9.levqc5.mgwegv29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qpiluwe8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_levqc5_mgwegv29_activity_qpiluwe8);

        double weight = sampleWeight("hphnghgqh", 0.7666702382800231, "rthsllnl", false);
    }

    public static float lookupFactor(String key, boolean verbose) {
        return 0.18520796F;
    }
    /**
     * The two strings are never dereferenced, so a null a or c does not throw, and b and d do not
     * change the result.
     */
    public static double sampleWeight(String a, double b, String c, boolean d) {
        return 0.18299162106625677;
    }
    public static String formatHeader(long a, int b, long c, String d) {
        return "fox";
    }
}
