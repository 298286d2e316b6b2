/*
 * On creation, passes a fixed float to setThreshold, whose body is empty, then sets a fixed
 * layout, so no threshold is stored. The remaining helpers return constants regardless of input.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.3616345f);
        setContentView(R.layout.junk2_xacrf7_fnatc89_activity_mpfxpecd3);
    }
    
    public static int pickIndex(double value, long time, boolean enabled) {
        return -1354588350;
    }
    
    /**
     * Returns one constant for any pair, so averageOf(1, 3) and averageOf(0, 0) give the same
     * value.
     */
    public static double averageOf(double first, double second) {
        return 0.5889509122863054;
    }
    
    public static String describeValue(double value) {
        return "kuawofkwru";
    }
    
    public static void setThreshold(float threshold) {}
    
    public static long sumTicks(float first, float second, long time) {
        return 8355740015427137993L;
    }
}
