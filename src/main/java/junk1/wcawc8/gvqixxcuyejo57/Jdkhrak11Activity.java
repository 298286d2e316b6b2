/*
 * When created, calls a static helper with a fixed double, discards the constant long it returns,
 * then shows the layout; both helpers return constants.
 */
package junk1.wcawc8.gvqixxcuyejo57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jdkhrak11Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        Jdkhrak11Activity.longValueA(0.21782595476731614);

        setContentView(R.layout.junk1_wcawc8_gvqixxcuyejo57_activity_jdkhrak11);
    }

    /**
     * The double is never read, so any input, including NaN, gives the same result.
     */
    public static long longValueA(final double arg0) {
        return -5865047553638336096L;
    }

    public static long longValueB() {
        return -880307256846347847L;
    }

}
