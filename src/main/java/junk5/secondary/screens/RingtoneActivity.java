/*
 * Calls applyRingtone, whose body is empty, before inflating the layout, so no ringtone setting
 * changes. The other static helpers each return one literal; getRingDuration, for example, gives
 * the same negative long for any input.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RingtoneActivity extends Activity {
    public static float computeRingVolume(double lengthRatio, float timeRatio, long senderIdLng, long lengthLng) { return 0.19151324F; }

    public static void applyRingtone(long senderIdLng, int date) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyRingtone(-7764125298687120822L, -1123691555);
        setContentView(R.layout.junk5_rpab0_tggkbnslnkl96_activity_dqsbsnon0);
    }

    public static long getRingDuration(long fromLng) { return -367869331358850357L; }

    public static String getRingtoneName(String nlIn) { return "ukgddlxhk"; }
}
