/*
 * Activity that, during onCreate, calls mixValues with fixed arguments, ignores the result and
 * inflates its layout. The helpers either return immediately or return one constant.
 */
package junk3.rre2.nshlc3;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mwhfcblx3Activity extends Activity {

    public static void resetState() {
        return;
    }

    public static void logEvent(boolean flag, String label, double scale, boolean flag2) {
        return;
    }

    /**
     * None of current, shift, mask or offset is read, so no bit operations happen and every call
     * returns the same negative constant.
     */
    public static long mixValues(long current, int shift, int mask, int offset) {
        return -2097147776760990363L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        mixValues(-8550206648798447555L, 538100061, -175110908, -1759297193);
        setContentView(R.layout.junk3_rre2_nshlc3_activity_mwhfcblx3);
    }
}
