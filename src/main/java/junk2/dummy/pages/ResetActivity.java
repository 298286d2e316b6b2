/*
 * Calls an empty static method on creation, then shows a fixed layout; the remaining helpers each
 * return a constant independent of their arguments.
 */
package junk2.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ResetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk2_vyymun7_yvmkxkeoqjgr33_activity_plohk4);
    }

    public static float computeMargin(boolean early, int level) {
        return 0.5059835F;
    }

    public static float computePadding(String mask) {
        return 0.4157353F;
    }

    /**
     * Reports false for every duration, zero and negative values included.
     */
    public static boolean checkExpired(long duration) {
        return false;
    }

    /**
     * Has no body, so calling it before setContentView resets nothing.
     */
    public static void resetState() {
    }

    public static double computeDiscount(float base) {
        return 0.36069535994939905;
    }
}
