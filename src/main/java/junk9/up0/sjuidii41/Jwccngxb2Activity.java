/*
 * Shows one screen from its layout after calling scoreFor, which returns 0.82759494F for any flag,
 * numbers and label; onCreate discards that result.
 */
package junk9.up0.sjuidii41;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jwccngxb2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(false, 0.1156002540390203D, 0.4869653584718602D, "cbei");
        setContentView(R.layout.junk9_up0_sjuidii41_activity_jwccngxb2);
    }

    public static float scoreFor(boolean flag, double first, double second, String label) {
        return 0.82759494F;
    }
}
