/*
 * Before showing its layout, calls its single string helper with fixed arguments and discards the
 * literal it returns.
 */
package junk1.wcawc8.gvqixxcuyejo57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ytyrmqeg4Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        Ytyrmqeg4Activity.stringValueA("qgb", -6966780075880863764L, 0.23767460483846592);

        setContentView(R.layout.junk1_wcawc8_gvqixxcuyejo57_activity_ytyrmqeg4);
    }

    /**
     * The returned literal does not depend on any of the three arguments.
     */
    public static String stringValueA(final String arg0, final long arg1, final double arg2) {
        return "rjcwakbbv";
    }

}
