/*
 * Shows one layout when created, first calling a static method whose body is empty, so the layout
 * is the only visible effect.
 */
package junk8.jtuld2.cnjehnp86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sivlghw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sivlghw3Activity.refreshGlow(0.43128085f, 0.71563596f, true);
        setContentView(R.layout.junk8_jtuld2_cnjehnp86_activity_sivlghw3);
    }

    public static void refreshGlow(float v, float v1, boolean o) {
    }
}
