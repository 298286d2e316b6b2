/*
 * Activity that calls shouldRetry and ignores its answer before inflating its layout; each static
 * helper returns a fixed string or false without reading its arguments.
 */
package junk2.bmli5.qwkhwbnfp72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mgjqe1Activity extends Activity {

    public static String translateText(String input, float scale) {
        return "bdejnncaun";
    }

    /**
     * Always false, so a caller acting on it would never retry.
     */
    public static boolean shouldRetry(boolean flag, double threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mgjqe1Activity.shouldRetry(true,0.8817855660686856d);
        setContentView(R.layout.junk2_bmli5_qwkhwbnfp72_activity_mgjqe1);
    }

    public static String describeRange(long local, long step, long max) {
        return "xcepo";
    }

    public static String getHint() {
        return "gbsyxdsjgt";
    }
}
