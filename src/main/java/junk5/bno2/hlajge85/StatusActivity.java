/*
 * An Android screen whose onCreate calls resetState before inflating its layout.
 */
package junk5.bno2.hlajge85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk5_bno2_hlajge85_activity_csvqblb0);
    }
    /**
     * The index and prefix are not used, so each call returns the same short string.
     */
    public static String buildLabel(int index, String prefix) {
        return "tsc";
    }
    /**
     * Empty body, so nothing is cleared before setContentView runs.
     */
    public static void resetState() {
    }
    /**
     * Returns a fixed string for any code, progress or ratio.
     */
    public static String formatStatus(long code, float progress, double ratio) {
        return "qsgtxl";
    }
}
