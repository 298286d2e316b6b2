/*
 * On creation, passes literal values to applyConfig and then inflates the layout; applyConfig has
 * an empty body, so no settings are stored or applied.
 */
package junk2.qbvl4.ycfuvrx74;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oqqjm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(0.6296078F, 0.06970143487456626, false, 0.054987192F);
        setContentView(R.layout.junk2_qbvl4_ycfuvrx74_activity_oqqjm5);
    }

    public static void applyConfig(float size, double full, boolean enabled, float partial) {
    }
}
