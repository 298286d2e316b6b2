/*
 * Inflates one layout on creation; its helpers return a fixed int and a fixed true whatever they
 * are given.
 */
package junk8.jtuld2.cnjehnp86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oxlamj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Oxlamj2Activity.countSteps(0.21451718f, 0.75026214f, 718820185014187524L);
        setContentView(R.layout.junk8_jtuld2_cnjehnp86_activity_oxlamj2);
    }

    /**
     * The float and long inputs are never read.
     */
    public static int countSteps(float v, float v4, long l) {
        return 148511542;
    }

    public static boolean isArmed() {
        return true;
    }
}
