/*
 * An activity that runs the base setup, calls flagValue and discards its result, then inflates its
 * layout.
 */
package junk7.vnmg3.jnjhivrtkbkll99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qbeoy5Activity extends Activity {

    /**
     * Returns a fixed float whatever its three arguments are.
     */
    public static float floatValue(int i, String str, int i2) {
        return 0.39362293F;
    }

    public static boolean flagValue(boolean z, float f) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        flagValue(false, 0.4931754F);
        
        setContentView(R.layout.junk7_vnmg3_jnjhivrtkbkll99_activity_qbeoy5);
    }
}
