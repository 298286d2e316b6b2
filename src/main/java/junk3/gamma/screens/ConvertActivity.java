/*
 * On creation, calls toRatio with a fixed count and drops the returned double before setting a
 * fixed layout. Each helper returns one constant, whatever its inputs.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ConvertActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(865152718);
        setContentView(R.layout.junk3_ausu1_svktuq65_activity_crylxebfy3);
    }
    
    public static float scaleFactor(double value) {
        return 0.6026049f;
    }
    
    /**
     * Gives the same result for a zero count, because nothing is divided.
     */
    public static double toRatio(int count) {
        return 0.9352298520045904;
    }
    
    public static int pickCount(float scale, double value, float ratio, int count) {
        return -356254104;
    }
}
