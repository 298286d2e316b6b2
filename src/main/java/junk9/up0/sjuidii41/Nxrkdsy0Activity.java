/*
 * Inflates one screen's layout and does nothing more; toStamp and averageOf return constants
 * whatever their inputs, and markDirty keeps no state, so none of these helpers affect the screen.
 */
package junk9.up0.sjuidii41;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nxrkdsy0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_up0_sjuidii41_activity_nxrkdsy0);
    }

    public static long toStamp(double value) {
        return 3063139526022467997L;
    }

    public static double averageOf(long first, long second, float value) {
        return 0.0012437509122955603D;
    }

    public static void markDirty(float weight) {
    }
}
