/*
 * Activity showing one layout; isPrimed reports true for any count, and the other helpers return a
 * constant or do nothing.
 */
package junk4.eu3.mueabdqkrdsk91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vtigq0Activity extends Activity {

    /**
     * fetchStatus runs after inflation, and its int result is discarded.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk4_eu3_mueabdqkrdsk91_activity_vtigq0); fetchStatus(); }
    public static boolean isPrimed(int count) { return true; }
    public static int fetchStatus() { return -1636359538; }
    public static void applyNotice(double y, String context, String longitude) { }
}
