/*
 * Shows one layout after calling deadlineFor. deadlineFor returns one fixed long for any id, flag,
 * index and amount, so no deadline is computed from the inputs.
 */
package junk4.sx2.jokdh22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qlddii7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deadlineFor(-5838826867508764090L, false, 1711163091, 0.11693025F);
        setContentView(R.layout.junk4_sx2_jokdh22_activity_qlddii7);
    }

    public static long deadlineFor(long id, boolean flag, int index, float amount) {
        return -8741794342565488491L;
    }
}
