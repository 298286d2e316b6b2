package junk5.unpck3.gnedhvlqlx87;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Shtxx1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.04423351980377499D, 0.92989695F, "tertf", -1652973013);
        setContentView(R.layout.junk5_unpck3_gnedhvlqlx87_activity_shtxx1);
    }

    /**
     * Answers false for every combination of arguments, so no input ever makes this check return
     * true.
     */
    public static boolean checkLimit(double buffer, float level, String number, int gain) {
        return false;
    }
}
