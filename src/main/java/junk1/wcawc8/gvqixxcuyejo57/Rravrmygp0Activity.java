/*
 * Shows the layout first, then makes one call whose constant false result is discarded, so the
 * screen is already set when that call runs.
 */
package junk1.wcawc8.gvqixxcuyejo57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rravrmygp0Activity extends Activity {

    @Override
    public void onCreate(final Bundle stateMap) {
        super.onCreate(stateMap);

        setContentView(R.layout.junk1_wcawc8_gvqixxcuyejo57_activity_rravrmygp0);
        Rravrmygp0Activity.booleanValueA("ghcungtrxg", true, 0.8509521f);
    }

    /**
     * All three arguments are ignored.
     */
    public static boolean booleanValueA(final String arg0, final boolean arg1, final float arg2) {
        return false;
    }

}
