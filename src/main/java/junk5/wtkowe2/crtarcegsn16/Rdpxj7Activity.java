package junk5.wtkowe2.crtarcegsn16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rdpxj7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported(false, -828754790, "grmliycyk");
        setContentView(R.layout.junk5_wtkowe2_crtarcegsn16_activity_rdpxj7);
    }

    /**
     * Returns false for every level, format and string, a null string included.
     */
    public static boolean isSupported(boolean level, int format, String str) {
        return false;
    }
    /**
     * Returns the same long for any float and flag, so no two inputs give different keys.
     */
    public static long cacheKeyFor(float format, boolean bytes) {
        return 6177010172674059266L;
    }
}
