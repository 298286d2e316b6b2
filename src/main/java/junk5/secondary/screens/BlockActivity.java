/*
 * The two static scoring helpers, computeBlockRatio and scoreBlock, each return a fixed double
 * that does not depend on their arguments. onCreate runs computeBlockRatio, drops its result and
 * inflates the layout.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BlockActivity extends Activity {
    public static double computeBlockRatio(float timeWeight, boolean useRegion, int phInLen, int nlIn2) { return 0.25480823785434914; }

    public static double scoreBlock(String normalizedIn, String normalizedDb, long npMsgDelta) { return 0.8427420097896666; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing a negative length here causes no error, because no parameter is read.
        computeBlockRatio(0.6577837F, true, -2132956629, 1306342365);
        setContentView(R.layout.junk5_rpab0_tggkbnslnkl96_activity_bklpxhk4);
    }
}
