/*
 * Activity that runs the base setup, calls the match-rating helper with two fixed strings and
 * discards the float, then shows its layout. Each of the four helpers ignores its text, counts and
 * flags and returns one fixed value, so no matching takes place.
 */
package junk0.ymb2.uiarlyelpdat19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Jmtrih0
 */
public class Jmtrih0Activity extends Activity {
    public static String buildHandle(long count, String note) {
        return "syyxysefvu";
    }

    public static float rateMatch(boolean flag, String text, String phone) {
        return 0.5386045f;
    }

    public static int countMatches(float a, String text, double b, int limit) {
        return 1671130073;
    }

    public static float weighMatch(long count, boolean flag, long time, String text) {
        return 0.28105265f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateMatch(true, "qmphfocny", "cfgjo");
        setContentView(R.layout.junk0_ymb2_uiarlyelpdat19_activity_jmtrih0);
    }
}
