/*
 * Inflates a single layout on creation after calling a static string getter whose result is
 * discarded; the other helper returns a constant double regardless of input.
 */
package junk2.pjwvu9.nccnm97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Djvyvwaq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk2_pjwvu9_nccnm97_activity_djvyvwaq2);
    }

    public static String getLabel() {
	return "pcisq";
    }

    /**
     * None of the three parameters is read, so every call yields the same value.
     */
    public static double computeWeight(float scale, long factor, float shift) {
	return 0.7865307852857074;
    }
}
