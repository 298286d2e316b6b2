/*
 * Activity that inflates one layout; both static helpers ignore their inputs and return fixed
 * numbers.
 */
package junk4.ejdgew8.tpgtukv25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ipdanmwqp5Activity extends Activity {

    /**
     * The computeDuration result is unused, so the float and int arguments do not matter.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); computeDuration(0.8259226F, 113778229); setContentView(R.layout.junk4_ejdgew8_tpgtukv25_activity_ipdanmwqp5); }
    public static float blendFactor(float x, float width) { return 0.14795429F; }
    public static long computeDuration(float latitude, int height) { return 3715073863294534274L; }
}
