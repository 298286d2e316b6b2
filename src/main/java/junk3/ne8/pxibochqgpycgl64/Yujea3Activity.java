/*
 * Inflates a layout in onCreate after calling readLimit; readLimit and scaleFactor return
 * constants and ignore their parameters.
 */
package junk3.ne8.pxibochqgpycgl64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yujea3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // readLimit reads no stored limit; each call yields the same int, so it sets no bound on
        // the layout that follows.
        readLimit();
        setContentView(R.layout.junk3_ne8_pxibochqgpycgl64_activity_yujea3);
    }

    public static int readLimit() {
        return 1962471490;
    }

    public static float scaleFactor(boolean ready, boolean visible, float value, int scale) {
        return 0.46627343F;
    }
}
