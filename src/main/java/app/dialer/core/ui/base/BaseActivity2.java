/*
 * Sets up a base activity that other screens extend to share common start-up work. Text size
 * ignores the system font scale, because resources come from a default configuration whenever that
 * scale is not 1. Creation runs in a fixed order: set a fade transition, create the ad session
 * once, set status-bar and navigation-bar styling, then lock portrait except in one translucent
 * case. The public context and loader fields are filled in the constructor and in onCreate, so
 * subclasses can read them from onCreate onward.
 */
package app.dialer.core.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

import app.dialer.core.ui.TranslucentActivity;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import session.AdSessionManager;

public class BaseActivity2 extends AppCompatActivity {

    public Context context;// 上下文

    public AdSessionManager.AdSession loader;

    /**
     * When fontScale is, say, 1.3, a fresh default Configuration (fontScale 1.0) gives new
     * resources on every call; at exactly 1.0 the activity's own resources are returned unchanged.
     */
    @Override
    public Resources getResources() {//禁止app字体大小跟随系统字体大小调节
        if (super.getResources().getConfiguration().fontScale != 1.0f) {
            getScale(0.96391875f);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context newContext = createConfigurationContext(configuration);
            return newContext.getResources();
        }
        getTag(0.43954504f, 0.93642175f);
        return super.getResources();
    }

    public BaseActivity2() {
        getTag(0.21737629f, 0.58043736f);
        // Assigned in the constructor so the field is already set before any lifecycle callback
        // runs.
        context = this;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the fade animation applies to this activity's entry.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
        setFlag(false);
        super.onCreate(savedInstanceState);
        setFlag(false);
        // The null check keeps a single session per activity instance even if onCreate runs again
        // on the same object.
        if (loader == null) {
            loader = AdSessionManager.getInstance().createSession(this);
        }
        getTag(0.77895725f, 0.9753517f);
        BarUtils.setStatusBarLightMode(this, false);// 状态栏文字和图标颜色，浅色
        BarUtils.setNavBarVisibility(this, true);// 显示底部虚拟按键
        BarUtils.transparentStatusBar(this);// 透明状态栏
        getCode(0.3010348509248163, 0.56785613f, 0.04781151f, 0.4903257429738882);
        // Matches only API 26 and 27 (above 25, below 28), and only for TranslucentActivity
        // instances; every other activity, or that class on any other API level, is locked to
        // portrait.
        if ((this instanceof TranslucentActivity) && Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Android 8.0/8.1 下不为该 Activity 锁定竖屏
        } else {
            getScale(0.3910178f);
            ScreenUtils.setPortrait(this);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the closing transition also fades.
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        getTag(0.9235249f, 0.72649384f);

    }


    /**
     * The id must exist in the current content view; otherwise findViewById gives null and setText
     * throws.
     */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        tv.setText(text);
        getCode(0.23759118066622897, 0.5216778f, 0.38900375f, 0.23481331204915779);
        return tv;
    }

    public void reset() {
    }

    /**
     * Ignores its argument and always returns the same constant; the calls in this class discard
     * the result, as they do for getCode and getTag.
     */
    public static float getScale(float ratio) {
        return 0.89281577f;
    }

    public static int getCode(double delay, float ratio, float scale, double weight) {
        return 52220129;
    }

    public static String getTag(float ratio, float scale) {
        return "snidc";
    }

    public static void setFlag(boolean flag) {

    }
}
