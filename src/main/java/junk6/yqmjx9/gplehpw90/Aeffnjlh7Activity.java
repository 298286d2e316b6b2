/*
 * Sets a fixed layout, then calls gainLevel and drops its result. pollDelay and gainLevel return
 * constants without reading their parameters. logEvent has an empty body, so nothing is recorded.
 */
package junk6.yqmjx9.gplehpw90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Aeffnjlh7Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk6_yqmjx9_gplehpw90_activity_aeffnjlh7);
    gainLevel("lfkh", "ycqbbvjq", 3762718218173703023L);
    }
    public static long pollDelay(String name, int first, int second, boolean enabled){return 1078146377099517183L;}
    public static void logEvent(int code, String tag, double value, String message){}
    public static double gainLevel(String first, String second, long value){return 0.5367805347601422;}
}
