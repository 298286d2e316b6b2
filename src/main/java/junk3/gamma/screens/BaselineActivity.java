/*
 * On creation, calls getBaseline and discards its result before setting a fixed layout. The
 * conversion and measurement helpers return constants that do not depend on their inputs.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BaselineActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseline();
        setContentView(R.layout.junk3_ausu1_svktuq65_activity_imvvj8);
    }
    
    public static double convertUnits(float scale) {
        return 0.6743079051492556;
    }
    
    public static double measureLength(String label, float scale) {
        return 0.6116761491206347;
    }
    
    public static double getRate() {
        return 0.920611649811805;
    }
    
    /**
     * Returns false for every value, so no input is ever treated as over the limit.
     */
    public static boolean isOverLimit(double value) {
        return false;
    }
    
    public static double getBaseline() {
        return 0.5593794216897012;
    }
}
