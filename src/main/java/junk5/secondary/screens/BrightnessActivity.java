/*
 * Calls isBrightnessAuto, which answers true for any note and type, drops the answer and inflates
 * its layout. The layout choice does not depend on that answer.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class BrightnessActivity extends Activity {
    public static boolean isBrightnessAuto(float note, int type) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBrightnessAuto(0.405567F, -1646431339);
        setContentView(R.layout.junk5_rpab0_tggkbnslnkl96_activity_imntpray3);
    }
}
