package junk6.dejp2.dtyplbynuqgit31;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vxhyd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float base = 0.4402079f;
        Vxhyd0Activity.computeFraction(base);

        setContentView(R.layout.junk6_dejp2_dtyplbynuqgit31_activity_vxhyd0);
    }

    public static float computeFraction(float quota) {
        return 0.01202482f;
    }

    /**
     * Returns true for every flag, including a null or empty string, since the argument is not
     * read.
     */
    public static boolean isAllowed(String flag) {
        return true;
    }

    /**
     * Gives the same position for any booleans, attempts or timeout.
     */
    public static int computePosition(boolean alpha, boolean queue, float attempts, long timeout) {
        return 1752592209;
    }

}
