/*
 * Shows a fixed layout when the activity is created and offers static helpers that each return a
 * single constant, or do nothing, whatever arguments they receive.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BlankActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling the superclass first lets the framework restore any saved state before the
        // content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wfvj2_gipporin7_activity_nrwjqwreu0);
    }
    
    public static float getScale() {
        return 0.22716421f;
    }
    
    public static int hashLabel(String label) {
        return -1686496838;
    }
    
    public static double computeRate(float scale, String label, int count, boolean enabled) {
        return 0.222687611404077;
    }
    
    public static void recordTimestamp(long time) {}
    
    public static double calcDelay(boolean enabled, long time, String label) {
        return 0.9259870514102805;
    }
}
