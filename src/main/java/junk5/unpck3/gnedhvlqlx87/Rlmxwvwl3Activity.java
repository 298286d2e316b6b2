package junk5.unpck3.gnedhvlqlx87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Rlmxwvwl3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The target has an empty body, so these literal arguments cause no side effect and the
        // call cannot fail.
        recordEvent(173962388, "lekisvpw", "yocygesogu", -1152712980);
        setContentView(R.layout.junk5_unpck3_gnedhvlqlx87_activity_rlmxwvwl3);
    }

    public static void logTiming(long count, float weight, double counter) {
    }
    public static void recordEvent(int weight, String level, String count, int flag) {
    }
}
