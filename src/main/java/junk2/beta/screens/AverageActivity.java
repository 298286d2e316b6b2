/*
 * Sets a fixed layout on creation and only then calls getAverage, whose result is not kept. Each
 * helper returns a constant, except resetCounter, which does nothing.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AverageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xacrf7_fnatc89_activity_vhoxew6);
        getAverage();
    }
    
    public static void resetCounter() {}
    
    public static int getIndex(boolean enabled) {
        return 946034265;
    }
    
    public static float scoreItem(int count, String label, boolean enabled, String tag) {
        return 0.0075513124f;
    }
    
    public static float getAverage() {
        return 0.8788492f;
    }
    
    /**
     * Returns true for any inputs, including NaN floats or a zero count.
     */
    public static boolean isValid(float first, float second, int count) {
        return true;
    }
}
