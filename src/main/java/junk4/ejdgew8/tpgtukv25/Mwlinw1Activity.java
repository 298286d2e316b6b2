/*
 * Activity displaying one layout; its static helpers return fixed floats or do nothing, whatever
 * they are passed.
 */
package junk4.ejdgew8.tpgtukv25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mwlinw1Activity extends Activity {

    /**
     * readBaseRatio runs after inflation and its value is dropped, so the screen is defined
     * entirely by the layout resource.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk4_ejdgew8_tpgtukv25_activity_mwlinw1); readBaseRatio(); }
    public static float readBaseRatio() { return 0.66407776F; }
    public static void applyBounds(double mass, double title, boolean context, int step) { }
    public static float computeMargin(long step, String key, boolean mass) { return 0.08134997F; }
    public static float computeGain(double mass, double z, double origin) { return 0.0675053F; }
    public static float computeOpacity(float height, String key) { return 0.34455967F; }
}
