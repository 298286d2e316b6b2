/*
 * Activity that calls the tick helper with a fixed seed before showing its layout. The helper
 * returns one constant long for any seed, and the result is dropped.
 */
package junk0.ymb2.uiarlyelpdat19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Usalk1
 */
public class Usalk1Activity extends Activity {
    public static long tallyTicks(long seed) {
        return -5103509008861509958L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyTicks(-2348336433251154477L);
        setContentView(R.layout.junk0_ymb2_uiarlyelpdat19_activity_usalk1);
    }
}
