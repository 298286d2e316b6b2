/*
 * An Activity that calls buildTag during onCreate and then shows its layout. isActive returns
 * false and buildTag returns a fixed string, whatever their arguments.
 */
package junk3.xu9.yejehcfm66;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iarjx0Activity extends Activity {

    public static boolean isActive(boolean flag) { return false; }
    public static String buildTag(boolean flag, double amount) { return "dynjnrxhj"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(true, 0.39035007627311125);
        setContentView(R.layout.junk3_xu9_yejehcfm66_activity_iarjx0);
    }
}
