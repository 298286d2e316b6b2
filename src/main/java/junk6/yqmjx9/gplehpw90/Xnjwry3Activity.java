/*
 * Calls applyThreshold, which has an empty body, then sets a fixed layout. describeMode returns
 * the same string for any value and index.
 */
package junk6.yqmjx9.gplehpw90;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xnjwry3Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        applyThreshold(true, 0.2339549f);
        setContentView(R.layout.junk6_yqmjx9_gplehpw90_activity_xnjwry3);
    }
    public static void applyThreshold(boolean enabled, float threshold){}
    public static String describeMode(double value, int index){return "flbqloc";}
}
