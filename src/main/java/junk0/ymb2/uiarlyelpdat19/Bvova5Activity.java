/*
 * Activity that runs the base setup, then calls the empty-bodied locale method with fixed
 * arguments before its layout is set, and then shows that layout. The other three helpers ignore
 * their levels, stamps and flags, and each returns one constant.
 */
package junk0.ymb2.uiarlyelpdat19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/**
 * Activity: Bvova5
 */
public class Bvova5Activity extends Activity {
    public static int mapCode(long stamp, int level, String name, boolean flag) {
        return -1829499460;
    }

    public static double estimateRate(int level, long stamp, boolean enabled) {
        return 0.540797238795859;
    }

    public static float blendWeight(boolean flag, double a, boolean flag2, double b) {
        return 0.83052546f;
    }

    public static void applyLocale(boolean enabled, double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLocale(true, 0.8740423354360422);
        setContentView(R.layout.junk0_ymb2_uiarlyelpdat19_activity_bvova5);
    }
}
