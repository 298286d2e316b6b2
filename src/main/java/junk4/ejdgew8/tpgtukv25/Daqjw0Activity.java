/*
 * Displays a single layout as an activity; each static helper ignores its inputs and returns one
 * fixed value.
 */
package junk4.ejdgew8.tpgtukv25;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Daqjw0Activity extends Activity {

    /**
     * The result of fetchCode is discarded and the call changes no state, so its place relative to
     * setContentView has no effect on the screen.
     */
    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); fetchCode(); setContentView(R.layout.junk4_ejdgew8_tpgtukv25_activity_daqjw0); }
    public static int computeFlagCode(boolean value, float cube) { return 1237727742; }
    public static String readLabel() { return "nnjlrr"; }
    public static String formatTag(String id, long sum, double context, boolean latitude) { return "rvqewwcib"; }
    public static int fetchCode() { return -2091645926; }
    public static int fetchNumber() { return 1317838379; }
}
