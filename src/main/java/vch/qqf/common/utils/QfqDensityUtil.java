package vch.qqf.common.utils;

import android.content.Context;

import ui.statusbar.StatusBarCompat;

/**
 * Density and screen-size helpers, in pixels.
 */
public class QfqDensityUtil {

    /**
     * For example 20 dp gives 60 px at density 3.0, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarCompat.getStatusBarHeight(context);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
