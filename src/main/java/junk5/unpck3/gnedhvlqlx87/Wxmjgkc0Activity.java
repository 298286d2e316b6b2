package junk5.unpck3.gnedhvlqlx87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wxmjgkc0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes literal strings, but isAllowed reads none of them, so it returns true here as it
        // would for any input.
        isAllowed(791053627, "dmtwcba", "fprev", "miset");
        setContentView(R.layout.junk5_unpck3_gnedhvlqlx87_activity_wxmjgkc0);
    }

    public static boolean isValid(float weight, double limit) {
        return true;
    }
    /**
     * Returns the same int for every weight, NaN included.
     */
    public static int priorityFor(double weight) {
        return 480252982;
    }
    public static boolean isAllowed(int counter, String level, String bytes, String buffer) {
        return true;
    }
}
