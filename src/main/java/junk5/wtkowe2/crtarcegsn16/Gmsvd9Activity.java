package junk5.wtkowe2.crtarcegsn16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gmsvd9Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor(0.4679712F);
        setContentView(R.layout.junk5_wtkowe2_crtarcegsn16_activity_gmsvd9);
    }

    /**
     * Returns false for any score, code, weight or buffer, a null buffer included.
     */
    public static boolean shouldShow(double score, int code, double weight, String buffer) {
        return false;
    }
    public static double scoreFor(float score) {
        return 0.5881553926498844D;
    }
    /**
     * Takes nothing and reports true on every call.
     */
    public static boolean isActive() {
        return true;
    }
    public static String hintFor(boolean text, boolean code) {
        return "ycxtcagof";
    }
    /**
     * Returns the same string for any four numbers, so distinct inputs never get distinct keys.
     */
    public static String keyFor(double rule, int score, long count, int bytes) {
        return "isvrdtmv";
    }
}
