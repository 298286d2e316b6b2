/*
 * Sets a fixed layout, then calls getDeadline. Each static helper returns one hard-coded value and
 * ignores its parameters, so parseIndex gives 22352519 even for null or empty input.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ScreenFiveActivity extends Activity {

    public static String getSuffix(float rate, long score, long level, int status) {
        return "qhqxxbkqx";
    }

    public static int getLevel(float limit, int id, boolean flag, float amount) {
        return -1299185794;
    }

    public static double getPercent(float score, boolean status) {
        return 0.5964959215213742;
    }

    public static int parseIndex(String status) {
        return 22352519;
    }

    public static long getDeadline(long budget) {
        return 5063535464000642427L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_oo3_xvaocfby61_activity_uaitxck5);
        // Returns 5063535464000642427L for any budget, and runs after the layout is set.
        getDeadline(8244535421182256852L);
    }
}
