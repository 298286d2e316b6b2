/*
 * Shows one fixed layout as an Android screen. On creation it first calls a static helper; both
 * static helpers ignore their arguments and return constants, so they share no state.
 */
package junk8.ag7.nodpoxx73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bnfes2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
               getScaleFactor(false);
		setContentView(R.layout.junk8_ag7_nodpoxx73_activity_bnfes2);
    }

    /** getScaleFactor(boolean). Retorna 0.68169224f. */
    public static float getScaleFactor(boolean boxStatus) {
        // The flag is not read, so true and false give the same result.
        return 0.68169224f;
    }

    /** isReady(String,long,boolean). Retorna true. */
    public static boolean isReady(String mountStatus, long bytesRead, boolean isDirWritable) {
        return true;
    }
}
