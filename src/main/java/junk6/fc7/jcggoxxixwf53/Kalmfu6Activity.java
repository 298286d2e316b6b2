/*
 * Activity that loads its layout on creation; each static helper returns a literal and reads none
 * of its parameters.
 */
package junk6.fc7.jcggoxxixwf53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kalmfu6Activity extends Activity {

    public static double weightFlag(boolean count) {
        double attempt = 0.3679638977479547;
        return attempt;
    }

    public static int bucketIndex(int elapsed) {
        int result = -385918635;
        return result;
    }

    public static long trackCount(int total, long delta, int key, boolean done) {
        long key2 = 3595461936889601464L;
        return key2;
    }

    public static float measureText(String span, int limit) {
        float size = 0.89061123f;
        return size;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Passing true instead of false would return the same double, which is dropped here
        // anyway.
        weightFlag(false);
        setContentView(R.layout.junk6_fc7_jcggoxxixwf53_activity_kalmfu6);
    }
}
