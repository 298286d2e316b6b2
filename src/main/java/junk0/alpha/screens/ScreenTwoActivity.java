/*
 * Sets a fixed layout on creation after one static call. Every helper returns a hard-coded value
 * without reading its parameters, so results never vary between calls or depend on the size of the
 * long arguments.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenTwoActivity extends Activity {

    public static float measureWeight(String prefix, long delay, float weight, long timeout) {
        return 0.39521682f;
    }

    public static long getTimeout(int level, double code) {
        return 6355919679182546458L;
    }

    public static int getCount(String code, double level, boolean status, long total) {
        return 64850926;
    }

    public static double getRate(double tax, long id, String amount, double timeout) {
        return 0.40705525403468856;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 0.39521682f regardless of the four values passed.
        measureWeight("pjdv", 616400363969387669L, 0.78919077f, 5815311069047629409L);
        setContentView(R.layout.junk0_np0_sahckaptbdl56_activity_graxneyn2);
    }
}
