/*
 * Activity that loads its layout on creation; its four static helpers return fixed float or double
 * values and read none of their arguments.
 */
package junk6.dk7.acctutst94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vwdfrwj0Activity extends Activity {

    public static float defaultGain() {
        float delta = 0.574f;
        return delta;
    }

    public static double estimateDelay(long hash, int retries, boolean ts) {
        double delay = 0.8980958516411076;
        return delay;
    }

    public static float blendLevel(float result, long elapsed, long status) {
        float value = 0.70916146f;
        return value;
    }

    public static double idleFactor() {
        double chunk = 0.6485824337823076;
        return chunk;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The blended level is discarded, and the large long arguments are never read, so no
        // arithmetic on them can overflow.
        blendLevel(0.8488629f, -8696799763861114625L, -6638697996085325889L);
        setContentView(R.layout.junk6_dk7_acctutst94_activity_vwdfrwj0);
    }
}
