/*
 * Activity that inflates its layout and then calls weightFactor, whose constant result is dropped.
 * Both static helpers ignore their arguments.
 */
package junk3.rre2.nshlc3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pivpf2Activity extends Activity {

    public static String buildKey(float rate, long threshold) {
        return "icgjurtvi";
    }

    /**
     * Returns a fixed float between zero and one for any size, level or flag; a negative size like
     * the one passed from onCreate makes no difference.
     */
    public static float weightFactor(long size, double level, boolean flag) {
        return 0.18591982F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_rre2_nshlc3_activity_pivpf2);
        weightFactor(-4228052595655206775L, 0.5538769572102409, true);
    }
}
