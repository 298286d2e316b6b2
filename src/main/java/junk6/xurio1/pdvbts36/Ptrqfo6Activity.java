/*
 * Calls adjustRate before setting a fixed layout and discards its result. Both helpers return
 * constants, so the rate and flag passed in do not affect what is shown.
 */
package junk6.xurio1.pdvbts36;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ptrqfo6Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        adjustRate(0.06592884138404542, true);
        setContentView(R.layout.junk6_xurio1_pdvbts36_activity_ptrqfo6);
    }
    public static float sampleLevel(boolean enabled, long time, String name){return 0.19999444f;}
    public static double adjustRate(double rate, boolean enabled){return 0.31004451496789687;}
}
