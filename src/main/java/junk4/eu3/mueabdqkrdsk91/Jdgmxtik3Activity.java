/*
 * Activity showing one layout; isActive and isVisible report true for every input, and the other
 * helpers return fixed values.
 */
package junk4.eu3.mueabdqkrdsk91;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jdgmxtik3Activity extends Activity {

    /**
     * isVisible(false) still returns true, and that result is unused, so the call does not alter
     * the screen.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk4_eu3_mueabdqkrdsk91_activity_jdgmxtik3); isVisible(false); }
    public static boolean isActive(int width, int scope, double step) { return true; }
    public static int computeBucket(int x, double origin) { return -1406141341; }
    public static String readTag(long id, double context) { return "ccbunsgdlg"; }
    public static boolean isVisible(boolean value) { return true; }
    public static int computeSlot(double context, double height) { return -1432744727; }
}
