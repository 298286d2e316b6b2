/*
 * Activity that inflates one layout; isReady reports true for any input, and the remaining helpers
 * return constants or do nothing.
 */
package junk4.eu3.mueabdqkrdsk91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iipxkp9Activity extends Activity {

    /**
     * computeMask runs after inflation, and its int result is discarded.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk4_eu3_mueabdqkrdsk91_activity_iipxkp9); computeMask(false); }
    public static long computeInterval(double origin) { return 1476722688979146203L; }
    public static void applyOffsets(double id, int value, double title, double mass) { }
    public static int computeMask(boolean cube) { return -613655611; }
    public static boolean isReady(int z, long name, float mass) { return true; }
}
