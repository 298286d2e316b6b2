/*
 * Inflates one layout after calling getCode with literal arguments and discarding its string; the
 * other two helpers return a constant or do nothing.
 */
package junk2.pjwvu9.nccnm97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kwkix12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(false, 0.36154693F);
        setContentView(R.layout.junk2_pjwvu9_nccnm97_activity_kwkix12);
    }

    public static double computeRate(long seed, long offset, int amount) {
	return 0.4272383664106597;
    }

    /**
     * Both label and seed are ignored, so every call yields the same string.
     */
    public static String getCode(boolean label, float seed) {
	return "mmiatn";
    }

    /**
     * The body is empty and the class holds no fields, so calling it has no effect.
     */
    public static void resetState(int amount) {
    }
}
