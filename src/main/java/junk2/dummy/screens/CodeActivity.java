/*
 * Calls a static builder with a fixed int, discards the string it returns, then shows a fixed
 * layout; each helper returns a constant.
 */
package junk2.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(-1018699197);
        setContentView(R.layout.junk2_vx7_pgidfei69_activity_nthtgon3);
    }

    /**
     * level is never read, so every int produces the same string.
     */
    public static String buildCode(int level) {
        return "erbnenerai";
    }

    public static long computeStamp(float start, double step, long delta, float factor) {
        return -2917861280727018808L;
    }

    public static String buildTag(boolean strict) {
        return "yrafwgf";
    }

    /**
     * Takes no input and returns one long constant on every call.
     */
    public static long computeToken() {
        return 2145988894229009713L;
    }
}
