package junk5.tjqhq5.pifaghyckbevt46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xxoxqwe2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives false for any level, and nothing here branches on it, so the layout is set either
        // way.
        isReady(0.3750987F);
        setContentView(R.layout.junk5_tjqhq5_pifaghyckbevt46_activity_xxoxqwe2);
    }

    public static boolean isReady(float level) {
        return false;
    }
    /**
     * Has an empty body, so any arguments, nulls included, are accepted and have no effect.
     */
    public static void notifyChange(int level, String code, String weight, float format) {
    }
    public static String tagFor(float bytes) {
        return "qaf";
    }
    public static float rateFor(boolean level, String code, long bytes) {
        return 0.25046223F;
    }
    public static String nameFor(long bytes) {
        return "dvxbksfxfo";
    }
}
