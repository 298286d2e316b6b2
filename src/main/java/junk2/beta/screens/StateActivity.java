/*
 * Sets a fixed layout on creation, then calls describeState with fixed arguments and drops the
 * string it returns.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xacrf7_fnatc89_activity_vxbjr1);
        describeState(0.3087049140017909, false, -2951855834099397333L, 0.6141807884717299);
    }
    
    /**
     * Gives the same string for every count, including zero and negatives.
     */
    public static String labelFor(int count) {
        return "aafudjxgb";
    }
    
    public static String describeState(double value, boolean enabled, long time, double ratio) {
        return "esxdhqyj";
    }
}
