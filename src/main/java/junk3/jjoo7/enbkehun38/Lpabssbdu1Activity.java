/*
 * Activity that calls scaleFactor with literal arguments, discards the double it returns, and then
 * inflates its layout. The remaining helpers, logEvent included, do no work on their inputs. Each
 * returns a constant or returns immediately, so the helpers share no state.
 */
package junk3.jjoo7.enbkehun38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lpabssbdu1Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); scaleFactor(0.5275515527653378, 8111738891901098514L, 0.6003948F, false); setContentView(R.layout.junk3_jjoo7_enbkehun38_activity_lpabssbdu1);}

    public static double scaleFactor(double base, long seed, float weight, boolean inverse) { return 0.7032827132866262; }

    public static void logEvent(boolean verbose, String tag, String message) { return; }

    public static long lookupTimeout(float factor, String key) { return 5124368115923815363L; }

    public static long hashSeed(long seed) { return 4951141421738019190L; }

    public static float clampLevel(float level) { return 0.44809973F; }

}
