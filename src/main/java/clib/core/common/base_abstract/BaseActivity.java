/*
 * Base activity that standardises screen setup for subclasses. onCreate draws the layout behind a
 * status bar tinted with the theme colour, locks orientation, inflates getLayoutId, pushes the
 * toolbar below the status bar or cutout, sets an optional title and finally hands control to
 * initView. getResources pins the font scale to the default so the system text size does not
 * change layouts. A handler created in onCreate is emptied in onDestroy, and reflection helpers
 * handle translucent activities on Android 8.0, where a fixed orientation cannot be requested.
 */
package clib.core.common.base_abstract;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import clib.core.common.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.ads3.AdHelper;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Points back at this activity; null until onCreate assigns it after super.onCreate.
     */
    public WeakReference<BaseActivity> activityRef;
    public Handler handler;

    /**
     * 获取布局ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 获取标题
     */
    public String getPageTitle() {
        return null;
    }

    public boolean shouldOverrideTransition() {
        return false;
    }

    public boolean shouldAdjustPadding() {
        return true;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 初始化View
     */
    public abstract void initView(@Nullable Bundle savedInstanceState);

    public int getNavigationIconRes() {
        return R.mipmap.default_btn_back;
    }

    /**
     * Suppresses the exit animation after super.finish when the subclass asks for it, matching the
     * zero-duration entry set in onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        checkEnabled();
        if (shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * When the configured fontScale is anything but 1, for example 1.3 from a larger system text
     * setting, resources come from a context built on a default Configuration, so sp sizes render
     * as at scale 1.0. A new configuration context is created on each such call.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res.getConfiguration().fontScale != 1) {
            checkEnabled();

            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            Context newContext = createConfigurationContext(newConfig);
            res = newContext.getResources();
            return res;
        } else {
            stubTag(0.37265724F);
            return super.getResources();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (shouldOverrideTransition()) {
            checkEnabled();

            overridePendingTransition(0, 0);
        }

        Window window = getWindow();
        if (window != null) {
            // Lays content out behind the status bar and clears translucent-status so the bar
            // colour can be set directly; the toolbar padding added later keeps content from
            // sliding under the bar.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            stubTag(0.7971911F);

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getPrimaryColor()); // 使用主题色
        }

        checkEnabled();

        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        handler = new Handler();

        // On API 26 the platform refuses a fixed orientation for translucent or floating
        // activities, so these get their orientation reset to unspecified through reflection
        // instead of a portrait request.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            fixOrientation();
        } else {
            // Traced with the default: a portrait configuration reports 1, equal to
            // SCREEN_ORIENTATION_PORTRAIT (1), so nothing is requested; landscape reports 2, so
            // portrait is requested.
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                stubTag(0.7719865F);

                setRequestedOrientation(getDefaultOrientation());
            }
        }
        // The layout must be set before the padding and title steps below, because they look up
        // views in it.
        setContentView(getLayoutId());

        //为状态栏留出顶部内边距
        applyToolbarPadding();

        checkEnabled();

        if (!TextUtils.isEmpty(getPageTitle())) {
            setToolbarTitle(getPageTitle());
        }
        // Runs last, so subclasses can rely on the layout, toolbar padding, title, activityRef and
        // handler all being in place.
        initView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Passing null removes every callback and message, so delayed work posted by subclasses
        // never runs against a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        stubTag(0.42499334F);
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Applies to every caller, including onCreate and subclasses: on API 26 translucent
        // activities the request is dropped silently.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            stubTag(0.3380062F);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        stubTag(0.3081395F);
    }

    public void setupToolbarNav() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            stubTag(0.46400344F);
            toolbar.setNavigationIcon(getNavigationIconRes());
            toolbar.setNavigationOnClickListener(this::onBackClicked);
        }
    }

    /**
     * Top padding is the cutout height plus 10 px when a cutout exists, otherwise the status bar
     * height; a 0 from either falls back to 20dp. The existing top padding is replaced rather than
     * added to, so repeated calls do not accumulate. Without an ll_toolbar view, the first child
     * of the content frame is padded, but only if it is a ViewGroup.
     */
    private void applyToolbarPadding() {
        if (!shouldAdjustPadding()) return;

        checkEnabled();

        View toolbar = getToolbarView();
        if (toolbar == null) {
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                checkEnabled();

                View firstView = contentView.getChildAt(0);
                if (firstView instanceof ViewGroup) {
                    toolbar = firstView;
                }
            }
        }
        checkEnabled();
        if (toolbar == null) return;
        int adHeight;
        if (AdHelper.hasCutout(this)) {
            adHeight = AdHelper.getCutoutHeight(this) + 10;
        } else {
            adHeight = AdHelper.getStatusBarHeight(this);
        }
        if (adHeight == 0) {
            adHeight = QfqDensityUtil.dip2px(this, 20F);
        }
        toolbar.setPadding(toolbar.getPaddingStart(), adHeight, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    /**
     * 获取工具栏视图，子类可以重写
     */
    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * 处理返回按钮点击
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * 初始化工具栏
     *
     * @param title        标题
     * @param menuListener 菜单点击监听器
     * @param menuResId    菜单资源ID
     * @param showBackBtn  是否显示返回按钮
     */
    public Toolbar initToolbar(String title, Toolbar.OnMenuItemClickListener menuListener,
                               int menuResId, boolean showBackBtn) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        checkEnabled();
        if (toolbar != null) {
            // 设置菜单点击监听器
            if (menuListener != null) {
                toolbar.setOnMenuItemClickListener(menuListener);
            }

            // 设置菜单资源
            if (menuResId > 0) {
                checkEnabled();
                toolbar.inflateMenu(menuResId);
            }

            // 设置返回按钮
            if (showBackBtn) {
                setupToolbarNav();
            }
        }
        // 设置标题
        if (!TextUtils.isEmpty(title)) {
            setTextView(R.id.toolbar_title, title);
        }
        checkEnabled();

        return toolbar;
    }

    /**
     * Always shows the back button, with no menu or listener.
     */
    public Toolbar setToolbarTitle(String title) {
        return initToolbar(title, null, 0, true);
    }

    /**
     * 判断活动是否已结束或销毁
     */
    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 获取当前类名
     */
    public String getClassName() {
        return this.getClass().getName();
    }

    /**
     * 设置文本视图
     */
    public TextView setTextView(@IdRes int id, CharSequence charSequence) {
        TextView tv = findViewById(id);
        checkEnabled();
        if (tv != null) {
            tv.setText(charSequence);
        }
        return tv;
    }

    /**
     * 取消View相关动画
     */
    public void cancelViewAnimation(View v) {
        if (v != null && v.getAnimation() != null) {
            checkEnabled();
            v.getAnimation().cancel();
            v.clearAnimation();
        }
    }

    // 检测是否为透明或悬浮主题
    private boolean isTranslucent() {
        boolean translucent = false;
        try {
            checkEnabled();
            Object object = Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            int[] styleable = (int[]) object;
            TypedArray typedArray = obtainStyledAttributes(styleable);
            try {
                Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                method.setAccessible(true);
                checkEnabled();
                translucent = (Boolean) method.invoke(null, typedArray);
                method.setAccessible(false);
            } finally {
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return translucent;
        }
        checkEnabled();
        return translucent;
    }

    // 通过反射将屏幕方向重置为未指定
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            stubTag(0.6720745F);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            checkEnabled();
            e.printStackTrace();
        }
        return false;
    }

    public int getPrimaryColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    public static String stubTag(float f) {
        return "spyai";
    }

    /**
     * Both static helpers return constants and ignore their inputs; call sites discard the
     * results.
     */
    public static boolean checkEnabled() {
        return true;
    }
}
