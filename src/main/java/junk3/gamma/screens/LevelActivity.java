/*
 * On creation, calls calcLevel with a fixed label and flag and drops the result, then sets a fixed
 * layout. notifyIndex and resetOptions have empty bodies, and the other helpers return constants.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcLevel("dnvcmyj", true);
        setContentView(R.layout.junk3_ausu1_svktuq65_activity_llajlhq1);
    }
    
    public static void notifyIndex(int index) {}
    
    public static String formatTag(String label, double value, double ratio, long time) {
        return "quvcdb";
    }
    
    public static void resetOptions() {}
    
    public static double calcLevel(String label, boolean enabled) {
        return 0.513121586612948;
    }
    
    /**
     * Returns one value for every scale, count, flag and ratio.
     */
    public static int countSteps(float scale, int count, boolean enabled, float ratio) {
        return -66896726;
    }
}
