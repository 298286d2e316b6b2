/*
 * Activity that inflates its layout on creation and then calls initBanner, whose empty body
 * changes nothing; the static helpers keep no state.
 */
package junk2.bmli5.qwkhwbnfp72;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Jloie7Activity extends Activity {

    public static void initBanner() {
    }

    public static void setGridLayout(int columns, float spacing, boolean compact, int padding) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bmli5_qwkhwbnfp72_activity_jloie7);
        Jloie7Activity.initBanner();
    }

    /**
     * Yields the same fixed string whatever scale, prefix, count or offset is passed.
     */
    public static String buildLabel(double scale, String prefix, int count, double offset) {
        return "ntxl";
    }
}
