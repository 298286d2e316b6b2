/*
 * Makes one call to a string helper and discards the result before showing the layout; both static
 * helpers return one literal each and read none of their four arguments.
 */
package junk1.wcawc8.gvqixxcuyejo57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mgawynt1Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        // A null string argument would give the same result, since no argument is dereferenced.
        Mgawynt1Activity.stringValueA(-8140048774577493214L, 1313336406, 0.89858556f, "ycuawlcqkq");

        setContentView(R.layout.junk1_wcawc8_gvqixxcuyejo57_activity_mgawynt1);
    }

    public static boolean booleanValueA(final int arg0, final String arg1, final boolean arg2, final int arg3) {
        return false;
    }

    public static String stringValueA(final long arg0, final int arg1, final float arg2, final String arg3) {
        return "rxqrma";
    }

}
