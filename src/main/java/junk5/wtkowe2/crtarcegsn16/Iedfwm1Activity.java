package junk5.wtkowe2.crtarcegsn16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Iedfwm1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionCode();
        setContentView(R.layout.junk5_wtkowe2_crtarcegsn16_activity_iedfwm1);
    }

    /**
     * Takes no arguments, so every call yields this same value.
     */
    public static int versionCode() {
        return 1544510770;
    }
}
