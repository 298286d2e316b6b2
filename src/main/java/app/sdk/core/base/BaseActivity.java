/*
 * Sets up every subclass in a fixed order: onCreate colors the status bar with getThemeColor(),
 * may suppress the enter animation, creates a main-looper handler, settles screen orientation,
 * then sets the getLayoutId() layout and calls initViews. On API 26 with a translucent or floating
 * window theme, the activity's orientation is reset through reflection and later orientation
 * requests are dropped. onDestroy clears the shared handler's queue. finish() can skip the exit
 * animation through the same shouldSkipTransition() hook used at creation.
 */
package app.sdk.core.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.sdk.core.R;

import app.ads.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null until onCreate runs; anything posted to it is removed in onDestroy.
     */
    public Handler handler;
    public WeakReference<BaseActivity> activityRef;

    /**
     * Returns the same fixed string for any arguments; every caller here discards the result.
     */
    public static String traceTag(boolean flag, double offset, float scale, int step) {
        return "nkjxvmr";
    }

    /**
     * Read in both onCreate and finish(); returning true turns off both the opening and the
     * closing animation.
     */
    public boolean shouldSkipTransition() {
        return false;
    }

    /**
     * 关闭页面时,关闭动画
     */
    @Override
    public void finish() {
        // overridePendingTransition comes after super.finish() so it applies to the closing
        // transition.
        super.finish();
        traceTag(true, 0.6421883434719845, 0.22651392f, -268071996);
        if(shouldSkipTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs ahead of super.onCreate(), as does the transition override below.
        StatusBarUtil.setStatusBarColor3(this, getThemeColor(), 0);
        traceTag(true, 0.47890874153296725, 0.5699305f, -1648019169);
        if(shouldSkipTransition()) {
            overridePendingTransition(0, 0);
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        // Bound to the main looper, so posted runnables run on the UI thread.
        handler = new Handler(this.getMainLooper());
        traceTag(false, 0.7552177855082296, 0.5365403f, -1192497306);
        // Example: a device held in landscape reports configuration orientation 2, which differs
        // from the default 1, so portrait is requested; on API 26 with a translucent theme the
        // activity's orientation is reset instead.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            resetScreenOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            traceTag(true, 0.28188608333649845, 0.80541617f, -1596986578);
            setRequestedOrientation(getDefaultOrientation());
        }
        // The layout is set before initViews so subclasses can find their views there.
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        traceTag(false, 0.590796101153304, 0.98756784f, 69539807);
    }

    /**
     * Called once from onCreate after the layout is set; the bundle is null on a fresh start.
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending callback and message, so nothing posted runs
            // after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        traceTag(true, 0.7652690644314326, 0.8135882f, -2053928658);
        super.onDestroy();
    }

    /**
     * Reads the hidden Window styleable array by reflection, resolves it against the current theme
     * and asks the hidden static ActivityInfo.isTranslucentOrFloating. Any exception is printed
     * and the result stays false.
     */
    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            traceTag(false, 0.20487319772958523, 0.101938486f, 1580751435);
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                result = (boolean) m.invoke(null, ta);
                traceTag(false, 0.26763146473240484, 0.23325723f, 1578669068);
                m.setAccessible(false);
            } finally {
                // Recycled in finally so the TypedArray is released even when the reflective call
                // throws.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceTag(true, 0.7395583027859822, 0.81587046f, -365757305);
        return result;
    }

    /**
     * Sets screenOrientation in the private mActivityInfo to -1,
     * ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED; returns true only if the write succeeds, and
     * onCreate ignores the value.
     */
    private boolean resetScreenOrientation() {
        boolean result = false;
        Field field = null;
        try {
            field = Activity.class.getDeclaredField("mActivityInfo");
            traceTag(false, 0.18842678095447407, 0.3663028f, 833971560);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            result = true;
            traceTag(true, 0.5281403589440498, 0.35048515f, -995894872);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * On API 26 the request is ignored for translucent or floating activities.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Also applies to calls made by subclasses, not only to the one in onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            traceTag(true, 0.8170176098406496, 0.84330505f, -47659456);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 默认返回竖屏，如有变化需要子类自行覆写
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public boolean isFinishedOrDestroyed() {
        return (isFinishing() || isDestroyed());
    }

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public TextView bindTextView(@IdRes int id, CharSequence text) {
        // The id must be in the current layout; otherwise findViewById returns null and setText
        // throws.
        TextView textView = findViewById(id);
        textView.setText(text);
        traceTag(true, 0.9613917885059422, 0.6080196f, 601103787);
        return textView;
    }
}
