/*
 * On creation, calls getVibrationStrength, ignores the float it returns and then inflates the
 * layout. getVibrationStrength and getPatternLength return fixed values whatever ratios, pitch or
 * text are passed.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class VibrationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVibrationStrength(0.490570055270357, "xnchfoo");
        setContentView(R.layout.junk5_rpab0_tggkbnslnkl96_activity_egnwseq5);
    }

    public static float getVibrationStrength(double durationRatio, String nlIn) { return 0.6248669F; }

    public static long getPatternLength(float subjLenRatio, String nlIn, float speedRatio, float pitch) { return -3441076692121976478L; }
}
