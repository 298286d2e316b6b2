/*
 * Activity that calls getOffset, dropping the float it returns, then inflates its layout; the
 * summary, key lookup, visibility and ratio helpers all return fixed values and share no state.
 */
package junk2.nke9.rkycnej60;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kewmo2Activity extends Activity {

    public static String getSummary(double baseline, double scale) {
        return "pbghlcg";
    }

    public static int indexOfKey(String offset, long prefix, long precision) {
        return 1850397381;
    }

    public static float getOffset() {
        return 0.33161372f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kewmo2Activity.getOffset();
        setContentView(R.layout.junk2_nke9_rkycnej60_activity_kewmo2);
    }

    /**
     * False for any threshold string, even when enabled is true.
     */
    public static boolean isVisible(String threshold, boolean enabled) {
        return false;
    }

    public static double getRatio(int code, long tax) {
        return 0.47572591500435646d;
    }
}
