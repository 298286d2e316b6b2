/*
 * Activity that calls scaleFont before inflating its layout and discards the float it returns. The
 * theme helpers hold no state. shouldAnimate and isDarkMode return fixed booleans, themeName
 * returns the same string even for a null fallback, and resetTheme returns immediately.
 */
package junk3.jjoo7.enbkehun38;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xvcevlalq4Activity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); scaleFont(0.74716485F); setContentView(R.layout.junk3_jjoo7_enbkehun38_activity_xvcevlalq4);}

    public static boolean shouldAnimate(boolean enabled, int duration) { return true; }

    public static boolean isDarkMode(boolean systemDefault) { return false; }

    public static float scaleFont(float size) { return 0.079146504F; }

    public static String themeName(String fallback) { return "ajnrahqra"; }

    public static void resetTheme() { return; }

}
