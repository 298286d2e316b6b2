/*
 * Activity that calls checkToken with fixed strings during onCreate, ignores its answer, and
 * inflates its layout. Every helper returns one literal whatever it is passed.
 */
package junk3.vhqvx1.rdpaeiirgogm62;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vftjqfu4Activity extends Activity {

    public static double baseFactor() {
        return 0.3944004796099506;
    }

    /**
     * Returns false for any value, level, prefix and salt; no comparison is made, so even a value
     * starting with prefix gives false.
     */
    public static boolean checkToken(String value, double level, String prefix, long salt) {
        return false;
    }

    /**
     * Returns the same negative long for any scale, offset, limit and step, a step of zero
     * included.
     */
    public static long spanLength(double scale, float offset, int limit, int step) {
        return -3804206540656386439L;
    }

    public static float readRatio(String id, boolean enabled, long baseline) {
        return 0.9205892F;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        checkToken("rxenitvv", 0.8300338300835647, "vnpgb", -466291481377986496L);
        setContentView(R.layout.junk3_vhqvx1_rdpaeiirgogm62_activity_vftjqfu4);
    }
}
