/*
 * Sets a fixed layout and then calls the static isZoomAllowed through this; that method ignores
 * its rating argument and returns a constant.
 */
package junk8.apjh6.dewrlxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Glvpitcc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_apjh6_dewrlxd32_activity_glvpitcc5);
		this.isZoomAllowed(0.98666745f);
    }

    /** isZoomAllowed(float). Retorna true. */
    public static boolean isZoomAllowed(float rating) {
        return true;
    }
}
