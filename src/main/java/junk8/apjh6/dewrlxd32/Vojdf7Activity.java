/*
 * Calls the empty resetAbout through this and then sets the activity's fixed layout;
 * getAboutVersion ignores its three arguments and returns a constant int.
 */
package junk8.apjh6.dewrlxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vojdf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		this.resetAbout();
		setContentView(R.layout.junk8_apjh6_dewrlxd32_activity_vojdf7);
    }

    /** resetAbout(). Sin retorno útil. */
    public static void resetAbout() {
    }

    /** getAboutVersion(double,String,float). Retorna 820268219. */
    public static int getAboutVersion(double versionCode, String appVersion, float scale) {
        // A null appVersion gives the same result.
        return 820268219;
    }
}
