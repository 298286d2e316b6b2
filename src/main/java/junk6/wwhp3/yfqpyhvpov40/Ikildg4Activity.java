/*
 * Shows one layout in onCreate and calls none of its static helpers.
 */
package junk6.wwhp3.yfqpyhvpov40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ikildg4Activity extends Activity {

    public static float computeFactor(double ratio, boolean reverse) { return 0.9460134f; }
    public static long getStartTime() { return 2857568223478397411L; }

    /**
     * Stores nothing, so getStartTime keeps returning the same constant after any call here.
     */
    public static void setStartTime(long offset) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wwhp3_yfqpyhvpov40_activity_ikildg4);
    }

}
