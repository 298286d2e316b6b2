/*
 * Shows a screen by inflating its layout in onCreate; the static helpers return fixed values and
 * ignore their arguments.
 */
package junk3.ne8.pxibochqgpycgl64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bpkqibr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady always returns false and changes no state, so this call does not affect what the
        // layout shows.
        isReady(6176892243083900864L);
        setContentView(R.layout.junk3_ne8_pxibochqgpycgl64_activity_bpkqibr7);
    }

    public static boolean isReady(long stamp) {
        return false;
    }

    public static double computeRatio(boolean flag, boolean ready) {
        return 0.7706599250145412;
    }
}
