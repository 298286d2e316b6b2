/*
 * Activity that shows its own layout on creation; its static helpers ignore every argument and
 * return fixed constants.
 */
package junk6.dk7.acctutst94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aicbjgx9Activity extends Activity {

    public static float sampleRatio() {
        float limit = 0.47615147f;
        return limit;
    }

    public static int sampleCode(double amount) {
        int result = -1735056299;
        return result;
    }

    public static boolean checkFlag(float amount, String name) {
        boolean outcome = false;
        return outcome;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The result is discarded and the call has no side effect.
        sampleRatio();
        setContentView(R.layout.junk6_dk7_acctutst94_activity_aicbjgx9);
    }
}
