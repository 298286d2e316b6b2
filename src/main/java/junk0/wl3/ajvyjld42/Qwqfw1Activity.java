/*
 * Activity that shows its layout, then calls a helper with a fixed seed, two ints and a prefix.
 * That helper returns one fixed long regardless of input, and the result is dropped.
 */
package junk0.wl3.ajvyjld42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Qwqfw1
 */
public class Qwqfw1Activity extends Activity {
    public static long deriveToken(long seed, int limit, int offset, String prefix) {
        return 6827173129912379311L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_wl3_ajvyjld42_activity_qwqfw1);

        deriveToken(-12864032357633755L, 1022153953, 1294378808, "xrsnsrh");
    }
}
