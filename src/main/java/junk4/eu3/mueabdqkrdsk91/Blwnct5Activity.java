/*
 * Activity inflating one layout; both static helpers return fixed longs whatever arguments they
 * receive.
 */
package junk4.eu3.mueabdqkrdsk91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Blwnct5Activity extends Activity {

    /**
     * The result of computeSalt is dropped, so the int, boolean and string passed in have no
     * effect.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); computeSalt(2107403788, false, "mwgpnr"); setContentView(R.layout.junk4_eu3_mueabdqkrdsk91_activity_blwnct5); }
    public static long computeSpan(int height, boolean value, String id, double mass) { return 3911643924635775611L; }
    public static long computeSalt(int x, boolean origin, String key) { return 4689198967063578057L; }
}
