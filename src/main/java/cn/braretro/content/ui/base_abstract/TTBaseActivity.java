/*
 * Abstract base for the content screens' activities that discards saved fragment state, so
 * fragments are not restored from the bundle when the activity is recreated. The subclasses shown
 * here only choose a layout.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The base state is saved first, so the null written afterwards replaces whatever fragment
        // entry super stored.
        super.onSaveInstanceState(outState);
        activityToken(true);

        // 清除已保存的 Fragment 状态
        outState.putParcelable("android:support:fragments", null);
    }

    public static double activityRatio(boolean first, boolean second, boolean third, long stamp) {
        return 0.02568871667732353;
    }

    public static long activityToken(boolean flag) {
        return 3947510730082910347L;
    }

    public static void activityNoop() {}

    public static int activityCode(double ratio, int value) {
        return -554948365;
    }
}
