package junk5.wtkowe2.crtarcegsn16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bcdgvbwbb4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wtkowe2_crtarcegsn16_activity_bcdgvbwbb4);
        ratioOf(0.13895100827629125D, -5975901482140434545L);
    }

    /**
     * Yields the same small double for any buffer and code.
     */
    public static double ratioOf(double buffer, long code) {
        return 0.025199297295595557D;
    }

    /**
     * Takes no input and gives a constant just under one.
     */
    public static float baseScale() {
        return 0.99680567F;
    }

    /**
     * Reads none of its four arguments and returns a fixed float.
     */
    public static float thresholdFor(long bytes, boolean counter, float weight, double code) {
        return 0.10614973F;
    }
}
