/*
 * Activity that calls scaleRatio with fixed arguments, ignores the result, and then inflates its
 * layout. Each static helper returns one literal regardless of input.
 */
package junk3.tua8.qavgd34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xwggbs4Activity extends Activity {

    public static float scaleRatio(long delta, String id, long step) {
        return 0.5219335F;
    }

    /**
     * Name is never dereferenced, so a null name returns the same long as any other.
     */
    public static long hashName(String name, double weight) {
        return -7103918316500818433L;
    }

    /**
     * Returns true for every ratio, scale and relax value.
     */
    public static boolean shouldRetry(float ratio, double scale, float relax) {
        return true;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        scaleRatio(-424856881955950968L, "idyhlotbh", -3618429096727419983L);
        setContentView(R.layout.junk3_tua8_qavgd34_activity_xwggbs4);
    }
}
