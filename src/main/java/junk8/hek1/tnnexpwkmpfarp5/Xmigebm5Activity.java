/*
 * Sets its layout and then makes one static drawing call; every helper ignores its arguments and
 * returns a fixed value or does nothing, so call order has no effect.
 */
package junk8.hek1.tnnexpwkmpfarp5;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xmigebm5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_hek1_tnnexpwkmpfarp5_activity_xmigebm5);
        Xmigebm5Activity.drawOverlay(0.11685538f, 0.15507382f, 0.930108f, 0.8496796884890429d);
    }

    public static String buildCaption(long l, int n1, double w, String s) {
        return "tkhc";
    }

    public static double averageWeight(int n1, int n2, long l, float w) {
        return 0.33892727524061594d;
    }

    /**
     * The result is not derived from w; for example w = 4.0 and w = 0.0 give the same float.
     */
    public static float toRatio(double w) {
        return 0.14328468f;
    }

    public static String describeMode(boolean o1, boolean o2, int n) {
        return "iqr";
    }

    public static void drawOverlay(float v1, float v2, float v3, double v4) {
    }
}
