/*
 * Sets a fixed layout on creation after calling getCount, whose constant result is not kept; the
 * helpers return fixed values and ignore their arguments.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk2_wfvj2_gipporin7_activity_nknbhyfju1);
    }
    
    public static float measureWeight(String label, double value, int count, float scale) {
        return 0.44825512f;
    }
    
    public static int getCount() {
        return 927816857;
    }
}
