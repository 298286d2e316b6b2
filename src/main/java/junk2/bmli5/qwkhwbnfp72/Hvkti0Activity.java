/*
 * Activity that, on creation, calls the static isReady and then inflates its own layout; every
 * static helper returns a fixed value or does nothing, and no state is shared.
 */
package junk2.bmli5.qwkhwbnfp72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hvkti0Activity extends Activity {

    /**
     * Returns true for any score, flag or threshold.
     */
    public static boolean isReady(double score, boolean flag, float threshold) {
        return true;
    }

    public static void setVolumeLevel(boolean mute, float level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hvkti0Activity.isReady(0.4201450841688321d,true,0.38194263f);
        setContentView(R.layout.junk2_bmli5_qwkhwbnfp72_activity_hvkti0);
    }

    public static long getTimestampSeed() {
        return -7833537394411111522L;
    }

    public static void configureTiming(double delay, boolean enabled) {
    }
}
