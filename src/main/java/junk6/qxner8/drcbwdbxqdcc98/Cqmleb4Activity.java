/*
 * Shows one layout in onCreate after calling adjustAlpha once.
 */
package junk6.qxner8.drcbwdbxqdcc98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cqmleb4Activity extends Activity {

    /**
     * Ignores level and base and always returns the same float; the call in onCreate discards it.
     */
    public static float adjustAlpha(double level, float base) { return 0.6294719f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustAlpha(0.008551888416511666, 0.50851196f);
        setContentView(R.layout.junk6_qxner8_drcbwdbxqdcc98_activity_cqmleb4);
    }

}
