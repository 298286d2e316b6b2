/*
 * On creation, calls getRatio and ignores the returned float before setting a fixed layout. The
 * helpers return fixed values without reading their arguments, and logEvent has an empty body.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk2_xacrf7_fnatc89_activity_cfmfjwag0);
    }
    
    public static void logEvent(long time, String label, String tag) {}
    
    public static long sumValues(String label, long count, float scale) {
        return -1379325261800462503L;
    }
    
    /**
     * The result does not depend on the input, so NaN or infinite values give the same long.
     */
    public static long roundValue(double value) {
        return -3706134729680037231L;
    }
    
    public static float getRatio() {
        return 0.44865268f;
    }
    
    public static String formatLabel(int count, double value, float scale, double ratio) {
        return "net";
    }
}
