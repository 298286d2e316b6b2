package junk5.tjqhq5.pifaghyckbevt46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gvonuyce3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tjqhq5_pifaghyckbevt46_activity_gvonuyce3);
        // Runs after setContentView, so the layout is already in place; the float it returns is
        // the same for any counter.
        ratioFor(652842429344697510L);
    }

    public static float ratioFor(long counter) {
        return 0.1746614F;
    }
    public static float scaleFor(float num, boolean counter) {
        return 0.20067668F;
    }
    /**
     * Yields true for any input, a null flag included.
     */
    public static boolean isEnabled(float str, double weight, String flag) {
        return true;
    }
}
