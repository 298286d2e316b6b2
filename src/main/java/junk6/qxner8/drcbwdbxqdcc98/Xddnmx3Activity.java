/*
 * Shows one layout in onCreate after calling setPivot, which stores nothing.
 */
package junk6.qxner8.drcbwdbxqdcc98;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xddnmx3Activity extends Activity {

    /**
     * Returns false for every row. appendNote and setPivot keep no state, and buildCaption returns
     * the same string for any left and width.
     */
    public static boolean isVisibleRow(int row) { return false; }
    public static void appendNote(float value, String suffix) { }
    public static void setPivot(double pivot) { }
    public static String buildCaption(double left, int width) { return "xamykgst"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPivot(0.3910263795376384);
        setContentView(R.layout.junk6_qxner8_drcbwdbxqdcc98_activity_xddnmx3);
    }

}
