/*
 * Sets its layout on creation after calling an empty static toggle; the other helper returns one
 * fixed string for any input.
 */
package junk8.jtuld2.cnjehnp86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xfeciy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xfeciy4Activity.toggleHighlight(true);
        setContentView(R.layout.junk8_jtuld2_cnjehnp86_activity_xfeciy4);
    }

    public static void toggleHighlight(boolean o) {
    }

    /**
     * l and s are not read, so a null s causes no exception.
     */
    public static String formatTag(long l, String s) {
        return "yrsamseal";
    }
}
