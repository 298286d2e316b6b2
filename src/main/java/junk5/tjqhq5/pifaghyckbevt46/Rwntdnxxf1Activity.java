package junk5.tjqhq5.pifaghyckbevt46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rwntdnxxf1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView but touches no views and changes no state, so moving it after
        // the layout call would change nothing observable.
        indexFor(0.74042743F, 6429422352947133791L, false, 6077243335950460758L);
        setContentView(R.layout.junk5_tjqhq5_pifaghyckbevt46_activity_rwntdnxxf1);
    }

    public static int indexFor(float level, long bytes, boolean weight, long str) {
        return 1687810062;
    }
    public static float levelFor(boolean str) {
        return 0.21883321F;
    }
    /**
     * Reports false for all inputs, so no pair of strings ever counts as a match here.
     */
    public static boolean matchesPattern(String weight, String code, boolean text, float bytes) {
        return false;
    }
}
