/*
 * Only shows the activity's layout on creation; its four static helpers, none of which is called
 * here, each return a hard-coded int, double or float without reading their arguments.
 */
package junk1.xf7.onleborvbe76;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gqsayiu1Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        setContentView(R.layout.junk1_xf7_onleborvbe76_activity_gqsayiu1);
    }

    /**
     * The two ints and the double do not affect the constant returned.
     */
    public static int intValueB(final long arg0, final int arg1, final double arg2, final int arg3) {
        return 1604843643;
    }

    public static double doubleValueA(final String arg0, final String arg1) {
        return 0.7915040496608926;
    }

    public static float floatValueA() {
        return 0.5240644f;
    }

    /**
     * Returns the same negative constant even when the string argument is null.
     */
    public static int intValueA(final double arg0, final long arg1, final int arg2, final String arg3) {
        return -185806715;
    }

}
