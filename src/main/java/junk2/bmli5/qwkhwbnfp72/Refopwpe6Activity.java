/*
 * Activity that inflates its layout and then calls prepareView, whose empty body leaves the
 * freshly set view untouched.
 */
package junk2.bmli5.qwkhwbnfp72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Refopwpe6Activity extends Activity {

    public static void prepareView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bmli5_qwkhwbnfp72_activity_refopwpe6);
        Refopwpe6Activity.prepareView();
    }
}
