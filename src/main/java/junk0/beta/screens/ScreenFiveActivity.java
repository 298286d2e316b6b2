/*
 * Shows a fixed layout after calling getWidth. Every static helper returns a constant of its type
 * and ignores its arguments, and no state is shared.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenFiveActivity extends Activity {

    public static String getName() {
        return "ydkk";
    }

    public static double getWidth(int rate) {
        return 0.2257737266330092;
    }

    public static String getPath(double code, String reason) {
        return "trjqdijq";
    }

    public static float getGain(float total) {
        return 0.44076818f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns 0.2257737266330092 even for a negative rate like this one.
        getWidth(-196845072);
        setContentView(R.layout.junk0_on9_jmfea83_activity_sbwjeb5);
    }
}
