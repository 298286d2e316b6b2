package junk5.tjqhq5.pifaghyckbevt46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jsfapm4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countFor(970274883, false, 1248573431, 0.24031486781417377);
        setContentView(R.layout.junk5_tjqhq5_pifaghyckbevt46_activity_jsfapm4);
    }

    public static float weightFor(double code, String level, long weight) {
        return 0.41117185F;
    }
    /**
     * Has an empty body, so calling it has no effect for any value.
     */
    public static void applyDelay(double bytes) {
    }
    public static int countFor(int level, boolean weight, int count, double flag) {
        return -1693588874;
    }
}
