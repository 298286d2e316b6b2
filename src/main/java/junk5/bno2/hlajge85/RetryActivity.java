/*
 * An Android screen that only inflates its layout in onCreate. Its static helpers are not called
 * there, and each returns a fixed value or does nothing.
 */
package junk5.bno2.hlajge85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RetryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bno2_hlajge85_activity_pxrhxcgjd3);
    }
    /**
     * Returns false for all four combinations of the two flags.
     */
    public static boolean shouldRetry(boolean first, boolean second) {
        return false;
    }
    public static void clearCache(long start, long end) {
    }
    /**
     * Returns the same string for every id and all three ints, so distinct inputs all map to one
     * key.
     */
    public static String buildKey(long id, int first, int second, int third) {
        return "jjmedys";
    }
    public static boolean isEnabled(boolean flag, int mode) {
        return true;
    }
    /**
     * Neither factor nor key is read; a null key gives the same long.
     */
    public static long getExpiry(float factor, String key) {
        return -3151667280223881120L;
    }
}
