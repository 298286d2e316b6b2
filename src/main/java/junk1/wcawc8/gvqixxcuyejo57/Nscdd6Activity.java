/*
 * Shows this activity's layout on creation and exposes three static helpers returning a constant
 * long, double and boolean; onCreate calls none of them, and none reads its parameters.
 */
package junk1.wcawc8.gvqixxcuyejo57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nscdd6Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        setContentView(R.layout.junk1_wcawc8_gvqixxcuyejo57_activity_nscdd6);
    }

    /**
     * A null string is accepted, since it is never dereferenced.
     */
    public static long longValueA(final String arg0, final long arg1, final long arg2) {
        return 3284156900502822357L;
    }

    /**
     * Overflowing or NaN inputs make no difference; the result is fixed.
     */
    public static double doubleValueA(final long arg0, final int arg1, final int arg2, final double arg3) {
        return 0.7042063171311767;
    }

    public static boolean booleanValueA(final long arg0, final double arg1, final int arg2) {
        return false;
    }

}
