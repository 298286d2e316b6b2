/*
 * Activity that inflates one layout; checkPass returns true for any argument, and fetchVersion
 * returns a constant.
 */
package junk4.eu3.mueabdqkrdsk91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tdibotx4Activity extends Activity {

    /**
     * The checkPass result is ignored, so no step in onCreate depends on it.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); checkPass(true); setContentView(R.layout.junk4_eu3_mueabdqkrdsk91_activity_tdibotx4); }
    public static boolean checkPass(boolean y) { return true; }
    public static int fetchVersion() { return -1335005031; }
}
