/*
 * Calls getCaption with a literal count and discards its string before setting the activity's
 * layout; each helper returns a fixed value.
 */
package junk2.qbvl4.ycfuvrx74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dfurj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption(359748080);
        setContentView(R.layout.junk2_qbvl4_ycfuvrx74_activity_dfurj0);
    }

    public static String getCaption(int count) {
	return "guhvp";
    }

    /**
     * The result is a fixed String, and none of the four parameters is read.
     */
    public static String computeScore(double count, boolean flag, float offset, long value) {
	return "aius";
    }

    /**
     * Takes no input and returns the same int each time.
     */
    public static int getLevel() {
	return 2054008055;
    }
}
