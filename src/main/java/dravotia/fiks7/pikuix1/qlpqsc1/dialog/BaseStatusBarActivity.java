/*
 * Base activity that draws its content behind a status bar coloured by getStatusBarColor, pads the
 * root view down by the status bar or cutout height, requests portrait and forces the default font
 * scale in its resources. onCreate sets the window flags before super.onCreate, then sets the
 * subclass layout, applies the padding, creates the main-thread handler and weak self-reference,
 * and only then calls initContent. It also runs a one-at-a-time task queue: enqueueTask posts the
 * head task after 200 ms, and the next task is posted only after scheduleTaskFinish removes the
 * current one 100 ms later. Tasks do not run while the activity is paused.
 */
package dravotia.fiks7.pikuix1.qlpqsc1.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.app_dialer.library.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.ads3.AdHelper;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * @describe：沉浸式状态栏 Activity 基类
 */

public abstract class BaseStatusBarActivity extends AppCompatActivity {
    public WeakReference<Activity> activityRef;
    public Handler handler;

    /**
     * 0 is the fully transparent colour int, so by default the content shows through the status
     * bar.
     */
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Reads the platform's internal window style attributes by reflection and passes them to
     * ActivityInfo.isTranslucentOrFloating; any reflection failure yields false.
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        try {
            @SuppressLint("PrivateApi")
            Class<?> styleableRClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableRClass.getField("Window");
            int[] windowAttrs = (int[]) windowField.get(null);
            TypedArray typedArray = obtainStyledAttributes(windowAttrs);
            try {
                Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                isTranslucentOrFloatingMethod.setAccessible(true);
                isTranslucent = (boolean) isTranslucentOrFloatingMethod.invoke(null, typedArray);
                isTranslucentOrFloatingMethod.setAccessible(false);
            } finally {
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }


    @Override
    public Resources getResources() {
        //系统字体缩放非默认时，改用默认配置的资源
        if (super.getResources().getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            Context context = createConfigurationContext(configuration);
            return context.getResources();
        }
        return super.getResources();
    }


    /**
     * Returns null when the id isn't found, and then nothing is set.
     */
    public TextView setTextById(@IdRes int id, CharSequence s) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(s);
        }
        return textView;
    }

    public boolean shouldApplyPadding() {
        return true;
    }

    @Nullable
    public View findRootView() {
        return findViewById(R.id.root);
    }

    private void applyStatusBarPadding() {
        if (!shouldApplyPadding()) {
            return;
        }
        // Prefers the view with id root, then the first child of the content frame if it is a
        // ViewGroup; with neither, no padding is applied.
        View first = findRootView();
        if (first == null) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                View contentView = content.getChildAt(0);
                if (contentView instanceof ViewGroup) {
                    first = contentView;
                }
            }
        }
        if (first == null) {
            return;
        }
        // With a cutout, the cutout height plus 10 is used, otherwise the status bar height; a
        // result of 0 falls back to 20 dp converted to pixels.
        int statusBarHeight = AdHelper.hasCutout(this) ? AdHelper.getCutoutHeight(this) + 10 : AdHelper.getStatusBarHeight(this);
        if (statusBarHeight == 0) {
            statusBarHeight = QfqDensityUtil.dip2px(this, 20.0f);
        }
        // Only the top padding is replaced; start, end and bottom keep their values.
        first.setPadding(first.getPaddingStart(), statusBarHeight, first.getPaddingEnd(), first.getPaddingBottom());
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public abstract void initContent(Bundle savedInstanceState);


    private static final int QUEUE_STATE_IDLE = 0;
    private static final int QUEUE_STATE_EXECUTING = 1;
    /**
     * The task at index 0 is the current one and stays in the list until onTaskFinished removes
     * it.
     */
    public List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * EXECUTING means a task has been posted or is running and the queue waits for
     * scheduleTaskFinish before posting another.
     */
    private int queueState = QUEUE_STATE_IDLE;
    public boolean paused;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        if (window != null) {
            // Content is laid out under the status bar, and the translucent flag is cleared so
            // that the colour set below, which needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, is what
            // shows.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
        super.onCreate(savedInstanceState);
        // On Android 8.0 a translucent or floating activity has its orientation reset to
        // unspecified instead of being forced to portrait, and setRequestedOrientation ignores
        // requests in that case.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            unlockScreenOrientation();
        } else if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(getLayoutResId());
        applyStatusBarPadding();
        // Created before initContent so that subclasses can enqueue tasks there, since
        // scheduleNextTask posts through this handler.
        handler = new Handler(getMainLooper());
        activityRef = new WeakReference<Activity>(this);
        initContent(savedInstanceState);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private boolean unlockScreenOrientation() {
        try {
            // Sets screenOrientation on the activity's private ActivityInfo to unspecified;
            // returns false if the field can't be read or written.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void onPause() {
        // While paused, a posted task finds hasPendingTask false, the queue goes back to idle and
        // the task stays at the head until a later enqueueTask schedules it again.
        this.paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    /**
     * Example: enqueue A, then B. A is posted after 200 ms, and B's scheduling sees EXECUTING and
     * waits. When A calls scheduleTaskFinish, A is removed 100 ms later and B is posted 200 ms
     * after that.
     */
    public void enqueueTask(Runnable runnable) {
        pendingTasks.add(runnable);
        scheduleNextTask();
    }

    public boolean hasPendingTask() {
        // Besides answering, this resets the queue to idle whenever it is paused or empty.
        if (paused || pendingTasks.size() <= 0) {
            queueState = QUEUE_STATE_IDLE;
            return false;
        }
        return true;
    }

    public void scheduleNextTask() {
        if (pendingTasks.size() > 0) {
            if (queueState == QUEUE_STATE_IDLE) {
                queueState = QUEUE_STATE_EXECUTING;
                handler.postDelayed(() -> runNextTask(), 200);
            }
        } else {
            queueState = QUEUE_STATE_IDLE;
        }
    }


    private void runNextTask() {
        if (hasPendingTask()) {
            // Runs the head task without removing it; the task must call scheduleTaskFinish, or
            // the queue stays EXECUTING.
            pendingTasks.get(0).run();
        }
    }

    private void onTaskFinished() {
        // Ignored unless a task is executing, so an extra scheduleTaskFinish call made while idle
        // removes nothing.
        if (queueState == QUEUE_STATE_EXECUTING) {
            if (pendingTasks.size() > 0) {
                pendingTasks.remove(0);
            }
            queueState = QUEUE_STATE_IDLE;
            scheduleNextTask();
        }
    }

    public void scheduleTaskFinish() {
        handler.postDelayed(() -> onTaskFinished(), 100);
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public boolean isActivityDestroyed() {
        // True once finishing has begun, not only after onDestroy.
        return isFinishing() || isDestroyed();
    }
}
