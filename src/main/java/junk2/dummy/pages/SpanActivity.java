/*
 * Calls a static helper, discards its float result, then shows a fixed layout; every helper
 * returns a fixed value.
 */
package junk2.dummy.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SpanActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan(-1653295372, -5725236573618288652L);
        setContentView(R.layout.junk2_vyymun7_yvmkxkeoqjgr33_activity_tupcqwkck2);
    }

    public static double computeAverage() {
        return 0.07585445914823286;
    }

    /**
     * index and limit are never read, so negative inputs like those passed in onCreate give the
     * same result as any others.
     */
    public static float computeSpan(int index, long limit) {
        return 0.2288099F;
    }

    public static int computeSlot(long reserve) {
        return 368168095;
    }
}
