/*
 * Inflates one layout on creation; the status checks return fixed booleans and the notifier does
 * nothing, none of them using arguments or shared state.
 */
package junk8.hek1.tnnexpwkmpfarp5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xqhsecwr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xqhsecwr2Activity.isVisible();
        setContentView(R.layout.junk8_hek1_tnnexpwkmpfarp5_activity_xqhsecwr2);
    }

    /**
     * Returns true for any l and w, including a null l.
     */
    public static boolean acceptInput(String l, float w) {
        return true;
    }

    public static void notifyChange(int p, long l, boolean o) {
    }

    public static boolean isVisible() {
        return true;
    }

    public static boolean isLocked() {
        return false;
    }
}
