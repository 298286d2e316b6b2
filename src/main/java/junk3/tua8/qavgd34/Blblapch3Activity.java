/*
 * Activity that inflates its layout and then calls scoreMatch, whose constant score is discarded.
 */
package junk3.tua8.qavgd34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Blblapch3Activity extends Activity {

    /**
     * Returns one fixed double whatever text, pattern or prefix is given; null strings are
     * accepted because none is dereferenced.
     */
    public static double scoreMatch(String text, int pattern, String prefix) {
        return 0.2719903162672843;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_tua8_qavgd34_activity_blblapch3);
        scoreMatch("wtbpyoidtk", 1048266833, "uwerfiajvj");
    }
}
