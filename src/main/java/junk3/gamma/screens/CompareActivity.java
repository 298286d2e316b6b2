/*
 * On creation, calls computeRatio with two fixed longs and drops the result, then sets a fixed
 * layout.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CompareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(2750496360644125540L, 5550043811305667011L);
        setContentView(R.layout.junk3_ausu1_svktuq65_activity_rrdfy7);
    }
    
    /**
     * No division is done, so a zero second argument cannot fail; the same constant is returned.
     */
    public static double computeRatio(long first, long second) {
        return 0.040935412509043534;
    }
    
    public static float measureRate(String label, int count, String tag, int limit) {
        return 0.26262736f;
    }
}
