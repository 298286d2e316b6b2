/*
 * Only inflates its layout on creation; the two static helpers, not called here, return a fixed
 * string and always true.
 */
package junk8.jtuld2.cnjehnp86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vglcd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jtuld2_cnjehnp86_activity_vglcd0);
    }

    public static String getFooter() {
        return "seaxwo";
    }

    /**
     * A null s or s1 is accepted since no parameter is read.
     */
    public static boolean matchRule(boolean o, float w, String s, String s1) {
        return true;
    }
}
