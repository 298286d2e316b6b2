/*
 * An activity that runs the base setup, sets its layout, then calls longValue and discards the
 * result.
 */
package junk7.vnmg3.jnjhivrtkbkll99;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sxqaftd4Activity extends Activity {

    /**
     * Returns one fixed long and reads neither of the two strings, the double or the int.
     */
    public static long longValue(String str, String str2, double d, int i) {
        return -1268671516452040475L;
    }

    public static float floatValue() {
        return 0.08262974F;
    }

    public static void doNothing(long j) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk7_vnmg3_jnjhivrtkbkll99_activity_sxqaftd4);
        
        longValue("swlwtl", "mjbmnqsoex", 0.918439086330978d, 1080989975);
    }
}
