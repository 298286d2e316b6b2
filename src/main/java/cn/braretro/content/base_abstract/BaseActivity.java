/*
 * Base activity that requests an overlaying action bar, fixes the screen orientation and draws the
 * layout behind a transparent status bar before setting the subclass's layout from getLayoutResId.
 * On API 26 with a translucent or floating window it clears the fixed orientation through
 * reflection instead of requesting one. Subclasses change the orientation by overriding
 * getPortraitOrientation.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // setContentView.
        this.supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);

        //Android 8.0透明或悬浮窗口的Activity不能固定方向
        if (Build.VERSION.SDK_INT == 26 && isWindowTranslucent()) {
            clearFixedOrientation();
        } else if (getResources().getConfiguration().orientation != getPortraitOrientation()) {
            setRequestedOrientation(getPortraitOrientation());
        }

        Window window = getWindow();
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // reported insets steady as system bars show and hide.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
        // FLAG_TRANSLUCENT_STATUS is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);// 设置状态栏透明
        window.setStatusBarColor(Color.TRANSPARENT);

        setContentView(getLayoutResId());
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public int getPortraitOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public void logMessage(String msg) {
        this.getClass().getSimpleName();
        String.valueOf(msg);
    }

    /**
     * 通过反射清除 Activity 固定的屏幕方向
     *
     * @return 是否成功
     */
    private boolean clearFixedOrientation() {
        try {
            // Edits the ActivityInfo held in Activity's private mActivityInfo field; -1 is
            // SCREEN_ORIENTATION_UNSPECIFIED. Any reflection failure returns false, which onCreate
            // ignores.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean isWindowTranslucent() {
        boolean result = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field field = styleableClass.getField("Window");
            // Reads this activity's theme through the internal Window styleable attribute set.
            TypedArray typedArray = obtainStyledAttributes((int[]) field.get(null));
            try {
                Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                method.setAccessible(true);
                // isTranslucentOrFloating is static, so it is invoked with a null receiver.
                result = (Boolean) method.invoke(null, typedArray);
                method.setAccessible(false);
            } finally {
                // The finally block recycles the TypedArray even when the lookup or invoke throws.
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
