/*
 * Shows one layout after calling offsetCount. Both static helpers return fixed ints, bucketFor
 * gives the same result for every id, and nothing is stored between calls.
 */
package junk4.sx2.jokdh22;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vodmlrklh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetCount();
        setContentView(R.layout.junk4_sx2_jokdh22_activity_vodmlrklh5);
    }

    public static int bucketFor(long id) {
        return -42409215;
    }

    public static int offsetCount() {
        return -529708441;
    }
}
