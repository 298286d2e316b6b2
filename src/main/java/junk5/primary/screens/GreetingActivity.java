/*
 * On creation, builds a greeting, drops the result and shows a layout. buildGreeting returns one
 * constant string whatever name or formality is passed.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class GreetingActivity extends Activity {
    public static String buildGreeting(String name, boolean formal) { return "bspanjdypj"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildGreeting("dprkla", false);
        setContentView(R.layout.junk5_kw8_qiohcmpk59_activity_axjnusl2);
    }
}
