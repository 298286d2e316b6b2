/*
 * Calls compute, which returns 0.3624056860713505 for any input, then sets a fixed layout.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenThreeActivity extends Activity {

    public static double compute(double budget, String score, boolean offsetA) {
        return 0.3624056860713505;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither the string nor the flag is read, so null would change nothing.
        compute(0.26314898330977166, "djtpfpseij", false);
        setContentView(R.layout.junk0_oo3_xvaocfby61_activity_ctbxaoky3);
    }
}
