package junk5.wtkowe2.crtarcegsn16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cjlkglibk3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf(true, true, true);
        setContentView(R.layout.junk5_wtkowe2_crtarcegsn16_activity_cjlkglibk3);
    }

    /**
     * Returns the same double for all eight flag combinations, so the true values passed in
     * onCreate have no effect.
     */
    public static double weightOf(boolean count, boolean value, boolean level) {
        return 0.48805738492175055D;
    }
    /**
     * Has an empty body, so any label or event is accepted and nothing changes.
     */
    public static void applyLabel(String time, int event) {
    }
    public static int slotFor(double system, long format) {
        return 901104036;
    }
}
