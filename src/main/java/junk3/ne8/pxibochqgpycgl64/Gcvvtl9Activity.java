/*
 * Inflates this activity's layout, then calls resetState, whose body is empty.
 */
package junk3.ne8.pxibochqgpycgl64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gcvvtl9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ne8_pxibochqgpycgl64_activity_gcvvtl9);
        // Running resetState after setContentView changes nothing, since it reads and writes no
        // state.
        resetState();
    }

    public static void resetState() {
    }
}
