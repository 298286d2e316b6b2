/*
 * Shows one layout in onCreate after calling computeLayoutWeight, whose result is discarded.
 */
package junk6.pjg9.tornw80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tewxq1Activity extends Activity {

    /**
     * Each of these helpers returns a fixed constant whatever its arguments, so varying width,
     * height, margins or flags cannot change their results.
     */
    public static long computeContentSize(float width, float height, double density) { return -2773213180427088691L; }
    public static float computeLayoutWeight(boolean header, double base, int margin) { return 0.011275649f; }
    public static boolean checkFlags(boolean first, boolean second) { return true; }
    public static float computeSpacing(int start, int end, String label, int count) { return 0.41041958f; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLayoutWeight(true, 0.9801598860737952, -1985919744);
        setContentView(R.layout.junk6_pjg9_tornw80_activity_tewxq1);
    }

}
