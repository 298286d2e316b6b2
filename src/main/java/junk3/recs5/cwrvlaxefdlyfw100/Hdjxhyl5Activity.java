/*
 * Inflates a layout in onCreate after calling lengthHint. Each of the four static helpers returns
 * a constant: isSelected returns false for either ready value, and weighValue ignores both
 * arguments.
 */
package junk3.recs5.cwrvlaxefdlyfw100;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hdjxhyl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // lengthHint measures nothing, so it can run before setContentView even though no views
        // exist yet.
        lengthHint();
        setContentView(R.layout.junk3_recs5_cwrvlaxefdlyfw100_activity_hdjxhyl5);
    }

    public static float readOpacity() {
        return 0.87159413F;
    }

    public static double weighValue(boolean level, long low) {
        return 0.664069608744198;
    }

    public static boolean isSelected(boolean ready) {
        return false;
    }

    public static int lengthHint() {
        return 1380444348;
    }
}
