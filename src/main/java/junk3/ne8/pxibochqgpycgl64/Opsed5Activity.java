/*
 * Inflates a layout in onCreate after calling loadLabel; the static helpers return constant
 * strings or do nothing, whatever they are passed.
 */
package junk3.ne8.pxibochqgpycgl64;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Opsed5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadLabel applies no label to any view, so the layout inflated next is all that appears.
        loadLabel();
        setContentView(R.layout.junk3_ne8_pxibochqgpycgl64_activity_opsed5);
    }

    public static String loadLabel() {
        return "maudqph";
    }

    public static void applyStyle(String value, long ticks, float level) {
    }

    public static String formatEntry(int seed, String input) {
        return "ubq";
    }
}
