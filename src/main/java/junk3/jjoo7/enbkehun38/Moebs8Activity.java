/*
 * Activity that only inflates its layout, and onCreate calls none of the static helpers. Each
 * helper returns a fixed value regardless of input. labelFor gives the same string for any index,
 * and combineHash and nextDelay return one long even for null or zero arguments.
 */
package junk3.jjoo7.enbkehun38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Moebs8Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk3_jjoo7_enbkehun38_activity_moebs8);}

    public static String labelFor(int index) { return "myoc"; }

    public static long combineHash(String first, String second, float weight, String third) { return -3448763085150359994L; }

    public static float estimateWeight(boolean primary, boolean secondary, double factor) { return 0.26332772F; }

    public static long timestampOf(double value) { return -1364167585909500172L; }

    public static long nextDelay(boolean backoff, long current, double factor, long maximum) { return 328616882666003693L; }

}
