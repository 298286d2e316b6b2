/*
 * An Android screen that calls getRate on fixed inputs in onCreate and discards the result before
 * setting its layout. The static helpers keep no fields.
 */
package junk5.bno2.hlajge85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate(0.8574064554381737, false, -6677727213898329728L);
        setContentView(R.layout.junk5_bno2_hlajge85_activity_kqutly4);
    }
    /**
     * Returns a fixed long for any count and either double.
     */
    public static long getTotal(int count, double first, double second) {
        return 656462859575235285L;
    }
    /**
     * Empty body; the tag is not read, so null is accepted.
     */
    public static void logEvent(double value, float threshold, String tag) {
    }
    /**
     * enabled makes no difference: false and true return the same float, and the timestamp is
     * unused.
     */
    public static float getRate(double value, boolean enabled, long timestamp) {
        return 0.38212562F;
    }
    public static float getThreshold() {
        return 0.5680257F;
    }
}
