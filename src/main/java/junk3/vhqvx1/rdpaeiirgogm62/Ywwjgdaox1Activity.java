/*
 * Activity that calls updateBias with a fixed tag and bias during onCreate and then inflates its
 * layout. The helpers return constants or nothing.
 */
package junk3.vhqvx1.rdpaeiirgogm62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ywwjgdaox1Activity extends Activity {

    public static int sumSteps(long delta, double scale) {
        return -1907474468;
    }

    /**
     * Returns at once; no bias is stored, so the call from onCreate leaves no state behind.
     */
    public static void updateBias(String tag, double bias) {
        return;
    }

    /**
     * Returns the same int for any x and y, so every coordinate pair maps to one index.
     */
    public static int gridIndex(double x, double y) {
        return 1864762283;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        updateBias("gpov", 0.05223444219490103);
        setContentView(R.layout.junk3_vhqvx1_rdpaeiirgogm62_activity_ywwjgdaox1);
    }
}
