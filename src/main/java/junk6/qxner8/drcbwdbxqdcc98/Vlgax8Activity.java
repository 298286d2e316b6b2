/*
 * Shows one layout in onCreate after calling scoreEntry once and discarding its result.
 */
package junk6.qxner8.drcbwdbxqdcc98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vlgax8Activity extends Activity {

    /**
     * Each helper returns one constant whatever its arguments. sumTokens does not split on
     * delimiter, and labelFlag gives the same text for true and false.
     */
    public static float scoreEntry(long timestamp, String label) { return 0.034183085f; }
    public static long sumTokens(String delimiter, String first) { return 7423971172064992282L; }
    public static String labelFlag(boolean toggled) { return "fonqnyuyeo"; }

    public static float getWeightBias() { return 0.8923519f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreEntry(5134855714518805942L, "crpph");
        setContentView(R.layout.junk6_qxner8_drcbwdbxqdcc98_activity_vlgax8);
    }

}
