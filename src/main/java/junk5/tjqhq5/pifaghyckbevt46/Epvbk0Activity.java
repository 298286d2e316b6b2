/*
 * Inflates this screen's own layout and does nothing else on creation; the static helpers read no
 * parameters and keep no state, so each returns a fixed value whatever it is passed.
 */
package junk5.tjqhq5.pifaghyckbevt46;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Epvbk0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tjqhq5_pifaghyckbevt46_activity_epvbk0);
    }

    public static int defaultCode() {
        return -598799040;
    }
    /**
     * Returns the same int for every argument, a null num included, because no parameter is read.
     */
    public static int codeFor(double bytez, String num, double weight) {
        return 789880203;
    }
    public static String labelFor(int text, long weight, boolean num) {
        return "xfwtd";
    }
}
