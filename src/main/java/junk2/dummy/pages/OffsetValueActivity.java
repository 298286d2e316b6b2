/*
 * Calls one static helper with two fixed ints, drops its long result, then shows a fixed layout.
 */
package junk2.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OffsetValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffsetValue(1788425961, -1440610459);
        setContentView(R.layout.junk2_vyymun7_yvmkxkeoqjgr33_activity_vjrqrudhu10);
    }

    /**
     * Neither order nor index is read, so any pair yields the same value.
     */
    public static long computeOffsetValue(int order, int index) {
        return 3330412149458836647L;
    }
}
