/*
 * Activity whose onCreate only inflates its layout; updateProgress has an empty body and is not
 * called from within this class.
 */
package junk2.bmli5.qwkhwbnfp72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tnckdfad5Activity extends Activity {

    public static void updateProgress(long offset, float weight, double limit, int level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bmli5_qwkhwbnfp72_activity_tnckdfad5);
    }
}
