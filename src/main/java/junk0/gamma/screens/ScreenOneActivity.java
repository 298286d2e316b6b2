/*
 * Sets a fixed layout, then calls getCode. Each helper ignores its arguments and returns a
 * constant, except show, which does nothing.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenOneActivity extends Activity {

    public static double getScaleValue(boolean limit, double timeout) {
        return 0.9194655959656509;
    }

    public static void show() {

    }

    public static int getCode(String tax, boolean status) {
        return -870446326;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_oo3_xvaocfby61_activity_lobmqe1);
        // Always returns -870446326, here after the layout is in place.
        getCode("hrockris", true);
    }
}
