package junk5.wtkowe2.crtarcegsn16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qynxiw6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxRetries();
        setContentView(R.layout.junk5_wtkowe2_crtarcegsn16_activity_qynxiw6);
    }

    /**
     * Returns a negative constant on every call.
     */
    public static int maxRetries() {
        return -420435423;
    }
    /**
     * Has an empty body, so calling it has no effect, and there is no state here for it to reset.
     */
    public static void resetState() {
    }
}
