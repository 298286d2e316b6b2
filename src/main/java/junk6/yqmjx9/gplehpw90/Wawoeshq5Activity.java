/*
 * Displays one layout after calling expandRange, whose result is dropped. The helpers return
 * constants regardless of input; for example, isWithin returns false for any value, min and max.
 */
package junk6.yqmjx9.gplehpw90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wawoeshq5Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        expandRange(0.15818852f);
        setContentView(R.layout.junk6_yqmjx9_gplehpw90_activity_wawoeshq5);
    }
    public static String formatTag(int index, String name, boolean enabled, float factor){return "nqrdsllac";}
    public static boolean isWithin(double value, int min, int max){return false;}
    public static long expandRange(float factor){return 5614932529459765795L;}
}
