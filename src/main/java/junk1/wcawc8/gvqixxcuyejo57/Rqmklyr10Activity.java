/*
 * On creation, reads a constant long through a static helper, discards it, then shows the layout;
 * the two other helpers likewise return one fixed int or long without consulting their parameters.
 */
package junk1.wcawc8.gvqixxcuyejo57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rqmklyr10Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        Rqmklyr10Activity.longValueA();

        setContentView(R.layout.junk1_wcawc8_gvqixxcuyejo57_activity_rqmklyr10);
    }

    public static long longValueA() {
        return 9117720164497189878L;
    }

    /**
     * Returns the same negative int for every input, including a null string.
     */
    public static int intValueA(final float arg0, final long arg1, final boolean arg2, final String arg3) {
        return -843142883;
    }

    public static long longValueB(final int arg0, final long arg1, final long arg2, final String arg3) {
        return -8168823681100339690L;
    }

}
