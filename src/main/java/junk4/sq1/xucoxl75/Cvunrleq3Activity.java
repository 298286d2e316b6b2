/*
 * Inflates its layout in onCreate and then calls weightFor. weightFor returns the same float for
 * every name, id, scale and flag, so the call order has no visible effect.
 */
package junk4.sq1.xucoxl75;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cvunrleq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_sq1_xucoxl75_activity_cvunrleq3);
        weightFor("cnwylkfban", -7671802749894327204L, 0.94665515F, true);
    }

    public static float weightFor(String name, long id, float scale, boolean flag) {
        return 0.8515928F;
    }
}
