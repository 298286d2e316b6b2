/*
 * Activity that only inflates its layout after the super.onCreate call. Its four static helpers
 * return fixed values or do nothing, independent of their arguments.
 */
package junk3.rre2.nshlc3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hgfsojmq1Activity extends Activity {

    public static int getLimit() {
        return 1445154837;
    }

    public static void reportValue(float ratio, String label) {
        return;
    }

    /**
     * The result never depends on delay; any duration, zero or negative included, gives the same
     * negative constant.
     */
    public static long scaleDuration(long delay) {
        return -1696044177438038926L;
    }

    public static int computeCount(double ratio, int base) {
        return -1136343910;
    }

    @Override
    public void onCreate(Bundle b) {
        // Android requires super.onCreate to run before the content view is set.
        super.onCreate(b);
        setContentView(R.layout.junk3_rre2_nshlc3_activity_hgfsojmq1);
    }
}
