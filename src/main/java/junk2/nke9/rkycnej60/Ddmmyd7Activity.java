/*
 * Activity that calls getDurationMillis, drops the fixed long it returns, and then inflates its
 * layout.
 */
package junk2.nke9.rkycnej60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ddmmyd7Activity extends Activity {

    public static String composeTitle(String suffix, int threshold, String flag) {
        return "udmioaqvc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ddmmyd7Activity.getDurationMillis(0.62005424f);
        setContentView(R.layout.junk2_nke9_rkycnej60_activity_ddmmyd7);
    }

    /**
     * The ratio is not used, so the duration does not scale with it.
     */
    public static long getDurationMillis(float ratio) {
        return 3123165664285705067L;
    }
}
