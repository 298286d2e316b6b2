/*
 * onCreate only inflates the layout. measureWeight and scaleDuration are static helpers that
 * return fixed literals, so scaleDuration gives the same long for any millisecond value passed.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class WeightActivity extends Activity {
    public static float measureWeight(boolean allowOverflow, String name, long baseUnit) { return 0.934774F; }

    public static long scaleDuration(long ms) { return 9069850160276405027L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kw8_qiohcmpk59_activity_emxvn5);
    }
}
