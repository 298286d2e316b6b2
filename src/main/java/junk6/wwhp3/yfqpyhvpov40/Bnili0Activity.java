/*
 * Shows one layout in onCreate after calling getSeedValue and discarding the returned long.
 */
package junk6.wwhp3.yfqpyhvpov40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bnili0Activity extends Activity {

    /**
     * Each getter here returns one constant; tagRegion returns the same string for any ratio,
     * center and margin.
     */
    public static long getSeedValue() { return 7395896611823105360L; }
    public static String tagRegion(float ratio, float center, float margin) { return "ohn"; }
    public static double getLimitRatio() { return 0.17808974871275896; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeedValue();
        setContentView(R.layout.junk6_wwhp3_yfqpyhvpov40_activity_bnili0);
    }

}
