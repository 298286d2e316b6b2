/*
 * Activity showing one layout; its static helpers take no account of their parameters and return
 * constants.
 */
package junk4.ejdgew8.tpgtukv25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fvgqnetb8Activity extends Activity {

    /**
     * fetchRevision is called only for its return value, which is discarded, so setContentView is
     * the one step that changes the activity.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); fetchRevision(); setContentView(R.layout.junk4_ejdgew8_tpgtukv25_activity_fvgqnetb8); }
    public static long computeTimestamp(boolean t, double mass, double cube, float scope) { return 7321487116810490933L; }
    public static int fetchRevision() { return 528617402; }
    public static long computeOffset(float cube, boolean longitude, long step, float id) { return 2376909328200983078L; }
}
