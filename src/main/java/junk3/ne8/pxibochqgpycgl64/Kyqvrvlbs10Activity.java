/*
 * Inflates a layout, then calls loadTitle; both static helpers return constants and ignore their
 * arguments.
 */
package junk3.ne8.pxibochqgpycgl64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kyqvrvlbs10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ne8_pxibochqgpycgl64_activity_kyqvrvlbs10);
        // loadTitle returns the same short string each time and sets no title, so the screen shows
        // only what the layout defines.
        loadTitle();
    }

    public static String loadTitle() {
        return "ktm";
    }

    public static long pickToken(boolean value, long seed, int level) {
        return -210152661523875933L;
    }
}
