package junk5.xxmb8.bnwjn11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kjsgd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Kjsgd0Activity.deriveOffset(0.982644266301821, 137410837, 1279672017778882320l, -18503507);

        setContentView(R.layout.junk5_xxmb8_bnwjn11_activity_kjsgd0);
    }

    /**
     * No arithmetic is done here, so the large flags and delta values passed from onCreate cannot
     * overflow.
     */
    public static long deriveOffset(double elapsed, int flags, long delta, int id) {
        return -3479985651673814452l;
    }

    public static float readThreshold(int timeout) {
        return 0.15502197f;
    }

}
