package junk5.wtkowe2.crtarcegsn16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qdwpvjee0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wtkowe2_crtarcegsn16_activity_qdwpvjee0);
        spanFor(0.8857849630154455D, 2341305954979244928L);
    }

    /**
     * Returns the same float for any depth and either factor.
     */
    public static float alphaFor(float depth, boolean factor) {
        return 0.25378013F;
    }
    /**
     * Returns a fixed int for any height and format.
     */
    public static int spanFor(double height, long format) {
        return 215424348;
    }
}
