/*
 * On creation, calls computeFactor with a fixed double and float and discards the result, then
 * sets a fixed layout. The five static helpers each return a single constant and read none of
 * their parameters, so they share no state and do not depend on call order.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FactorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(0.6683904197072381, 0.22047669f);
        setContentView(R.layout.junk3_ausu1_svktuq65_activity_jcenaiqk6);
    }
    
    public static String makeCode(float scale, double value, long time) {
        return "sgwyxollbr";
    }
    
    public static float blendValues(float first, float second, boolean enabled, long time) {
        return 0.6366899f;
    }
    
    public static int countItems(long time, double value, int count) {
        return 1771991293;
    }
    
    public static long stampTime(boolean enabled, float scale, long time) {
        return 3033866798783976909L;
    }
    
    public static float computeFactor(double value, float scale) {
        return 0.6772567f;
    }
}
