/*
 * Inflates a single layout on creation; the two static helpers disregard their parameters and
 * return constants.
 */
package junk4.ejdgew8.tpgtukv25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iunivesjx4Activity extends Activity {

    /**
     * The string from readCaption is discarded before the layout is set.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); readCaption(8412659835825313703L, true); setContentView(R.layout.junk4_ejdgew8_tpgtukv25_activity_iunivesjx4); }
    public static String readCaption(long id, boolean z) { return "jusmmr"; }
    public static float computeWeight(boolean context, long sum, float longitude, long latitude) { return 0.737796F; }
}
