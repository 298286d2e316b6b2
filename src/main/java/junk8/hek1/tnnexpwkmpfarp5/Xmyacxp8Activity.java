/*
 * Shows one layout on creation; its static helpers return fixed strings or a fixed int and read
 * none of their arguments.
 */
package junk8.hek1.tnnexpwkmpfarp5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xmyacxp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effects, so calling it ahead of setContentView leaves the screen unchanged.
        Xmyacxp8Activity.getStepCount();
        setContentView(R.layout.junk8_hek1_tnnexpwkmpfarp5_activity_xmyacxp8);
    }

    public static String composeTag(boolean o1, boolean o2, boolean o3, int n) {
        return "qnefqc";
    }

    public static int getStepCount() {
        return -1130637153;
    }

    public static String labelFor(float v, double w) {
        return "jbocllypaf";
    }
}
