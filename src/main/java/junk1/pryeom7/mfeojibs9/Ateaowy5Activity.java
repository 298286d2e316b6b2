/*
 * An Android activity that inflates its own layout on creation. Each of its static helpers either
 * returns a fixed value or does nothing, whatever arguments it receives.
 */
package junk1.pryeom7.mfeojibs9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ateaowy5Activity extends Activity{

    public static String buildTag(String text, int count, double ratio, long stamp){
        return "ptcsobg";
    }

    public static void applyFlags(boolean enabled, int flags, String name, double ratio){
    }

    public static long computeSeed(int base, double ratio, long stamp){
        return 542599360679286509L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The seed this returns is discarded, so this call has no effect on the screen that is
        // built next.
        computeSeed(-485081737,0.30125643515962475,1316676299743128085L);
        setContentView(R.layout.junk1_pryeom7_mfeojibs9_activity_ateaowy5);
    }

}
