/*
 * Activity that calls computeWeight with fixed arguments and discards the result before inflating
 * its layout; the priority, timestamp and cost helpers return constants and share no state.
 */
package junk2.nke9.rkycnej60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gcswsmski0Activity extends Activity {

    public static int getPriority(boolean reverse, float flag, float code, String state) {
        return -712193021;
    }

    public static long getBaseTimestamp() {
        return 4232111170965451128L;
    }

    /**
     * The same double comes back for any scale, including the large value passed from onCreate.
     */
    public static double computeWeight(boolean threshold, int scale, boolean min) {
        return 0.6784322613624626d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gcswsmski0Activity.computeWeight(false,1136547690,false);
        setContentView(R.layout.junk2_nke9_rkycnej60_activity_gcswsmski0);
    }

    public static double estimateCost(double weight, long step, boolean current, boolean rate) {
        return 0.043330440728152175d;
    }
}
