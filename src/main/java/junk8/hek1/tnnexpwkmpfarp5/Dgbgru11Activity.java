/*
 * Shows its layout on creation; its static helpers return fixed constants and keep no state.
 */
package junk8.hek1.tnnexpwkmpfarp5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dgbgru11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_hek1_tnnexpwkmpfarp5_activity_dgbgru11);
        // Free of side effects, so its place relative to setContentView does not matter.
        Dgbgru11Activity.getLabelText();
    }

    public static String getLabelText() {
        return "jnrsdxtxvy";
    }

    public static boolean isReady() {
        return true;
    }
}
