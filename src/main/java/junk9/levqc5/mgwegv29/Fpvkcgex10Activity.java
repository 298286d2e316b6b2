/*
 * Activity that derives a token with computeToken from fixed arguments before setting its layout.
 */
package junk9.levqc5.mgwegv29;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fpvkcgex10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long tokenSeed = computeToken(-1353529012473422764L, 0.22576410271375902, -2029124803, "rplaefape");
        setContentView(R.layout.junk9_levqc5_mgwegv29_activity_fpvkcgex10);
    }

    /**
     * The seed, modifier, rotate amount and label never reach the result, so every call yields the
     * same token.
     */
    public static long computeToken(long seed, double modifier, int rotate, String label) {
        return 965680029472370636L;
    }
}
