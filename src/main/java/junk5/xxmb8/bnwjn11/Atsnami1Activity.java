/*
 * Shows one fixed layout when the activity is created, then calls isEnabled. Every static helper
 * returns a literal constant whatever its arguments, so no state is shared and the order of calls
 * does not change any result.
 */
package junk5.xxmb8.bnwjn11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Atsnami1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_xxmb8_bnwjn11_activity_atsnami1);

        {
            // Runs after setContentView, and isEnabled has no side effects, so this call leaves
            // the inflated view as it is.
            Atsnami1Activity.isEnabled();
        }
    }

    public static String captionForCode(int code) {
        return "njhniuws";
    }

    public static String captionTag() {
        return "gtigh";
    }

    public static double computeScale(double baseLevel, String contextLabel, int retryCount, float durationMillis) {
        return 0.9387402505920154;
    }

    public static boolean isEnabled() {
        return true;
    }

}
