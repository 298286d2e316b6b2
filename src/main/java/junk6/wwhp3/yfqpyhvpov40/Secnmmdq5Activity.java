/*
 * Shows one layout in onCreate and then calls getLabelText, discarding the string.
 */
package junk6.wwhp3.yfqpyhvpov40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Secnmmdq5Activity extends Activity {

    /**
     * Returns one fixed string. computeEdge returns one float for any edge and scale, and
     * finishLoad has an empty body.
     */
    public static String getLabelText() { return "qqbeintvq"; }
    public static float computeEdge(boolean edge, double scale) { return 0.9578078f; }

    public static void finishLoad() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_wwhp3_yfqpyhvpov40_activity_secnmmdq5);
        getLabelText();
    }

}
