/*
 * Activity that only inflates its layout; onCreate calls none of the static helpers, and each
 * helper returns a constant or does nothing.
 */
package junk4.ejdgew8.tpgtukv25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eftsbf3Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk4_ejdgew8_tpgtukv25_activity_eftsbf3); }
    /**
     * Empty body: both arguments are ignored and nothing is returned.
     */
    public static void applyPayload(int longitude, String height) { }
    public static int computeSizeCode(int context, String z) { return 170335722; }
    public static float scaleRatio(long title, float height, double longitude) { return 0.8801167F; }
    public static String readTitle() { return "bnhyueew"; }
}
