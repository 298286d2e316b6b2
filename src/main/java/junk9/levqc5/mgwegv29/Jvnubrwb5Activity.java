/*
 * Activity that computes a deadline through computeDeadline with fixed arguments before setting
 * its layout.
 */
package junk9.levqc5.mgwegv29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jvnubrwb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long deadline = computeDeadline(0.58082384F, 5345092334144112918L, 567875749);
        setContentView(R.layout.junk9_levqc5_mgwegv29_activity_jvnubrwb5);
    }

    /**
     * jitter, baseRtt and hops are all ignored; the result is one constant long.
     */
    public static long computeDeadline(float jitter, long baseRtt, int hops) {
        return 2882805459220214330L;
    }

    public static int countRetries(long timeout) {
        return 912541455;
    }
}
