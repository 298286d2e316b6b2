/*
 * On creation, calls applyDelta with fixed values, which has an empty body, then sets a fixed
 * layout. The other helpers return constants regardless of input.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class DeltaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelta(-320166109728686658L, -1490941738);
        setContentView(R.layout.junk2_xacrf7_fnatc89_activity_vnrmhhcvc5);
    }
    
    public static void applyDelta(long time, int count) {}
    
    public static int clampValue(float value, int count, float scale) {
        return -718753191;
    }
    
    /**
     * Returns the same value whether the flag is true or false.
     */
    public static int selectMode(boolean enabled) {
        return -1465043582;
    }
}
