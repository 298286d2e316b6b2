/*
 * Activity that sets its layout on creation; each static helper hands back a hard-coded value, so
 * results never vary with the arguments.
 */
package junk6.dk7.acctutst94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uosamjusd1Activity extends Activity {

    public static float sampleLevel(double count, int result, boolean error, long state) {
        float summary = 0.96822214f;
        return summary;
    }

    public static float baseScale() {
        float span = 0.74896276f;
        return span;
    }

    public static long mixSeeds(long size, long code, double limit) {
        long condition = 8786345406946522465L;
        return condition;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The returned scale is ignored; only setContentView affects the screen.
        baseScale();
        setContentView(R.layout.junk6_dk7_acctutst94_activity_uosamjusd1);
    }
}
