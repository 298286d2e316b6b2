/*
 * Sets a fixed layout on creation, then calls getWeight with a fixed time and label and ignores
 * the float it returns. The helpers read none of their arguments.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_xacrf7_fnatc89_activity_iweab4);
        getWeight(4052654570692167032L, "mqcnumjsr");
    }
    
    /**
     * Empty body; nothing is reset.
     */
    public static void resetState(String label, long time, boolean enabled) {}
    
    public static float getWeight(long time, String label) {
        return 0.282614f;
    }
    
    public static String buildName(String label, long first, long second, float scale) {
        return "vose";
    }
}
