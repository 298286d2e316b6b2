/*
 * Inflates its layout on creation, then calls a static helper with literal arguments and discards
 * the float it returns.
 */
package junk2.pjwvu9.nccnm97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jfmjhvnc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pjwvu9_nccnm97_activity_jfmjhvnc7);
        computeDelay(0.39488745F, "bsbbifs", 0.8604970546543408, 0.49526215F);
    }

    /**
     * Returns the same float whatever is passed, including a null msg, since no parameter is read.
     */
    public static float computeDelay(float sample, String msg, double rate, float offset) {
	return 0.35996288F;
    }
}
