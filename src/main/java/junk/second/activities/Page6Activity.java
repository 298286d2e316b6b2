/*
 * onCreate passes literal dimensions and a count to computeArea, discards the double and sets the
 * content view. The five static helpers hold no state and ignore their parameters: computeArea,
 * computeWidth, getAngle and computeDepth return fixed numbers, and setVisibleFlag returns
 * immediately.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Page6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeArea(0.9458744110173823, 0.12965062733815136, -1618543558);
        setContentView(R.layout.junk8_rxgnvf7_sqdjxpfe6_activity_hocga6);
    }

    public static double computeArea(double width, double height, int count) {
        return 0.19940564582376685;
    }

    public static float computeWidth(double value, float factor) {
        return 0.10491598F;
    }

    public static void setVisibleFlag(boolean visible) {
        return;
    }

    public static double getAngle() {
        return 0.5543770101491787;
    }

    public static int computeDepth(float value, int level) {
        return 1472096124;
    }

}
