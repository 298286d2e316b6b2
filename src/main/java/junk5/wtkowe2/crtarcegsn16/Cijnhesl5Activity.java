package junk5.wtkowe2.crtarcegsn16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cijnhesl5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithin(0.22412876480713395D, -471809798);
        setContentView(R.layout.junk5_wtkowe2_crtarcegsn16_activity_cijnhesl5);
    }

    /**
     * Returns false for every input, so no value is reported as within the threshold, whatever the
     * threshold's sign.
     */
    public static boolean isWithin(double counter, int threshold) {
        return false;
    }
}
