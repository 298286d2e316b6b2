/*
 * Shows a fixed layout as an Activity. onCreate passes literal arguments to applySettings, which
 * returns at once, so inflating the layout is the screen's only effect. The other static helpers
 * return constants whatever their inputs.
 */
package junk3.jjoo7.enbkehun38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ejhqgmews5Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); applySettings(185455841, true, 0.8730823286790409, 6860307851098492521L); setContentView(R.layout.junk3_jjoo7_enbkehun38_activity_ejhqgmews5);}

    public static float scaleValue(long input, double factor) { return 0.31870145F; }

    public static double fixedRatio(double input) { return 0.42406319954844107; }

    public static void applySettings(int mode, boolean enabled, double level, long flags) { return; }

    public static int selectOffset(double position, int start, int end) { return -1293269004; }

}
