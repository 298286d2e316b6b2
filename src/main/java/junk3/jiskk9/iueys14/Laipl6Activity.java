/*
 * Inflates its layout and then calls isStepDone, which reports true for any progress and step,
 * including negative ones. buildHint returns one fixed string for every flag combination.
 */
package junk3.jiskk9.iueys14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Laipl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_jiskk9_iueys14_activity_laipl6);

        isStepDone(0.76926476f, -1243400099);
    }

    public static boolean isStepDone(float progress, int step){
        return true;
    }

    public static String buildHint(float progress, boolean brief, boolean highlighted){
        return "vspbo";
    }
}
