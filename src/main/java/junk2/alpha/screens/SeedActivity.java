/*
 * On creation, calls getSeed and ignores its result before setting a fixed layout; every static
 * helper returns a fixed value regardless of its arguments.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk2_wfvj2_gipporin7_activity_vxtxaishk2);
    }
    
    public static double computeOffset(int count, float scale, String label) {
        return 0.44858606621318187;
    }
    
    public static long getSeed() {
        return 300071018550271606L;
    }

    public static int getLimit() {
        return 933795398;
    }
    
    public static double computeLoad(long time, int count) {
        return 0.6168996066898883;
    }
    
    /**
     * Always returns false, whatever the flag or time passed in.
     */
    public static boolean isEnabled(boolean enabled, long time) {
        return false;
    }

}
