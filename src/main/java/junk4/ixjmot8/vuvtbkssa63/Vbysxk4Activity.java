/*
 * Activity that calls a range helper before setting its layout; each static helper returns a
 * constant or does nothing with its input.
 */
package junk4.ixjmot8.vuvtbkssa63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vbysxk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRange(0.6161983f, false, 1581859932);
        setContentView(R.layout.junk4_ixjmot8_vuvtbkssa63_activity_vbysxk4);
    }

    public static long computeRange(float factor, boolean enabled, int base) {
        return -1476739766249508562L;
    }

    public static void applyGain(float gain) {
        return;
    }

    /**
     * Always gives the same float, and it reads no state.
     */
    public static float readLevel() {
        return 0.31912994f;
    }

}
