/*
 * An activity that sets its layout and then calls computeLevel, ignoring its result. computeLevel
 * and describePair return constants regardless of their arguments, while resetCounter and
 * applyPadding have empty bodies and change no state.
 */
package junk.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class LevelActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_filler_activities_activity_level);
        computeLevel(-1549848362);
    }

    public static void resetCounter(long seed, float value) {
    }

    public static String describePair(String a, String b) {
        return "nstlkbfpl";
    }

    public static int computeLevel(int index) {
        return 1337616819;
    }

    public static void applyPadding(double value, String label, float a) {
    }
}
