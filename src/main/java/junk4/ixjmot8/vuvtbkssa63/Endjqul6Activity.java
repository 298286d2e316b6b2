/*
 * Activity that sets its layout on creation; the check it calls first answers false for every
 * stamp, so its answer does not depend on the input.
 */
package junk4.ixjmot8.vuvtbkssa63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Endjqul6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(5373519411293726431L);
        setContentView(R.layout.junk4_ixjmot8_vuvtbkssa63_activity_endjqul6);
    }

    public static boolean isExpired(long stamp) {
        return false;
    }

}
