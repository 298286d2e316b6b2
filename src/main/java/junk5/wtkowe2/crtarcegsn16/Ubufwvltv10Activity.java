package junk5.wtkowe2.crtarcegsn16;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ubufwvltv10Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wtkowe2_crtarcegsn16_activity_ubufwvltv10);
    }

    public static long lastSeen() {
        return 1869979086554035524L;
    }
    /**
     * Returns true for all inputs, so no combination of flags, value or threshold is refused.
     */
    public static boolean canOpen(boolean limit, String value, boolean text, int threshold) {
        return true;
    }
    public static float opacityFor(long bytes, boolean depth, double format, int amount) {
        return 0.5740942F;
    }
    /**
     * Returns the same literal for any flag and height.
     */
    public static String captionFor(boolean flag, double height) {
        return "gigfk";
    }
}
