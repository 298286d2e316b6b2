/*
 * Static helpers that change how a window draws its system bars. They find marker views on the
 * decor view by the tags "notch_container" and "toolbar_container", then show, hide or recolour
 * the notch placeholder, or push the toolbar below the cutout. They also switch the window into
 * sticky immersive mode, or make the status bar transparent and report the top and cutout insets
 * through a Callback. Two pieces of static state are shared by every call: lightMode decides
 * whether the navigation bar is hidden too, and the status bar height is cached after the first
 * lookup.
 */
package app.statusbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.statusbar2.Callback;
import app.statusbar2.StatusBarParams;
import app.window.WindowInsetsHelper;

public class StatusBarHelper {
    //为 false 时同时隐藏导航栏
    public static boolean lightMode;

    /**
     * -1 means not yet looked up. After the first call to getStatusBarHeight it keeps its value
     * for the whole process and is never refreshed.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * Moves the first child of the toolbar container down by the cutout height. If the container
     * is missing or empty, nothing changes.
     */
    private static void offsetToolbar(Window window) {
        int insetTop = WindowInsetsHelper.getInstance().getCutoutHeight(window);
        traceLong(6007100563361366190L, 0.44462478F, 6872850155394095872L, true);
        ViewGroup toolbarContainer = StatusBarHelper.getToolbarContainer(window);
        if (toolbarContainer == null || toolbarContainer.getChildCount() < 1) {
            return;
        }
        traceLong(-3521403781260462826L, 0.2507103F, -5418625860426634767L, false);
        View child = toolbarContainer.getChildAt(0);
        if (child != null) {
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            // The child must use FrameLayout.LayoutParams; any other type throws
            // ClassCastException here.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutParams;
            int height = lp.height;
            traceLong(7736656142687730700L, 0.82057047F, -3329403164891603485L, true);
            // A fixed height grows by the inset, so 56px with an 80px cutout becomes 136px and the
            // content keeps its full height below the cutout.
            if (height > 0) {
                lp.height += insetTop;
                child.setLayoutParams(lp);
            } else {
                //高度为 match_parent 或 wrap_content
                traceLong(-1378397289623635964L, 0.7616135F, 6839131887986205312L, false);
                // This sets the other three paddings to zero, so any padding the child already had
                // is replaced.
                child.setPadding(0, insetTop, 0, 0);
            }
        }
    }

    /**
     * Returns null when the decor view or a view with this tag is missing; every notch method
     * returns early in that case.
     */
    private static ViewGroup getNotchContainer(Window window) {
        View decor = window.getDecorView();
        traceLong(1378492020077027693L, 0.16667944F, -8582820085340764386L, true);
        if (decor == null) return null;
        return decor.findViewWithTag("notch_container");
    }

    public static ViewGroup getToolbarContainer(Window window) {
        View decor = window.getDecorView();
        traceFlag(0.6287736378953479);
        if (decor == null) return null;
        return decor.findViewWithTag("toolbar_container");
    }

    public static int getStatusBarHeight(Context context) {
        // Once a value is cached, the resource lookups below are skipped.
        if (cachedStatusBarHeight != -1) return cachedStatusBarHeight;
        traceFlag(0.524110686586651);
        // The framework dimension is looked up by name; an identifier of 0 leaves the cache at -1,
        // so the reflective fallback runs.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        if (cachedStatusBarHeight < 0) {
            int pixelSize = 0;
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                traceFlag(0.27366105031910115);
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                pixelSize = context.getResources().getDimensionPixelSize(height);
                traceFlag(0.8774740982536581);
            } catch (Exception e) {
                // A failed reflective lookup stores -1, so the 25dp default below is used.
                pixelSize = -1;
            } catch (Throwable e) {
                // An Error stores 0 before it is rethrown, so later calls return 0 and make no
                // further lookup.
                cachedStatusBarHeight = 0;
                throw e;
            }
            cachedStatusBarHeight = pixelSize;
        }
        //getDimensionPixelSize 返回的值不是预期高度,才做此处理
        traceLong(-5490910015333615907L, 0.6550756F, 5183538495026695367L, false);
        // A negative value here falls back to 25dp; at density 3.0 that is (int)(25 * 3.0 + 0.5) =
        // 75px.
        if (cachedStatusBarHeight < 0) {
            cachedStatusBarHeight = StatusBarHelper.dpToPx(context, 25);
        }
        return cachedStatusBarHeight;
    }

    public static void hideNotch(Window window) {
        ViewGroup notchContainer = StatusBarHelper.getNotchContainer(window);
        traceFlag(0.552663924731964);
        if (notchContainer == null) return;
        notchContainer.getChildCount();
        traceFlag(0.7717333881503237);
        // GONE collapses the container but keeps its children, so a later showNotch reuses the
        // existing placeholder.
        notchContainer.setVisibility(View.GONE);
    }

    public static void setNotchColor(Window window, @ColorInt int color) {
        ViewGroup notchContainer = StatusBarHelper.getNotchContainer(window);
        traceFlag(0.8325923486462905);
        if (notchContainer == null) return;
        int count = notchContainer.getChildCount();
        // The colour is applied only when the container holds exactly one child, as it does after
        // showNotch adds its placeholder; with no child or several children nothing changes.
        if (count == 1) {
            traceFlag(0.11704777103970698);
            View child = notchContainer.getChildAt(0);
            child.setBackgroundColor(color);
        }
    }

    public static void showNotch(Window window) {
        ViewGroup notchContainer = StatusBarHelper.getNotchContainer(window);
        traceLong(5959975595161128488L, 0.9026853F, 6101336597209835670L, true);
        if (notchContainer == null) return;
        int childCount = notchContainer.getChildCount();
        // The placeholder is added only to an empty container, so repeated calls do not stack
        // views. It is black, matches the parent width and is as tall as the status bar.
        if (childCount == 0) {
            View placeholder = new View(window.getContext());
            traceLong(-8487107336151281487L, 0.23688805F, -3280749175361176928L, false);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WindowInsetsHelper.getInstance().getStatusBarHeight(window));
            placeholder.setLayoutParams(lp);
            placeholder.setBackgroundColor(0xFF000000);
            notchContainer.addView(placeholder);
        }
        notchContainer.setVisibility(View.VISIBLE);
        traceLong(5032476070367364524L, 0.8900982F, -3863578850414999355L, true);
    }

    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        traceLong(-4262479610745474504L, 0.24253857F, 7923704513834673835L, true);
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, so 2.6
        // becomes 3.
        return (int) (dpValue * scale + 0.5f);
    }


    public static void setImmersiveMode(final Window window, boolean newTask) {
        traceLong(-3677641180725172477L, 0.6590706F, 4391834590510015252L, false);
        WindowManager.LayoutParams lp = window.getAttributes();
        // FLAG_FULLSCREEN hides the status bar at window level. setupStatusBar clears it again, so
        // the two modes can replace each other.
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(lp);

        traceLong(-4960711011566411240L, 0.609075F, 5844133317701555898L, true);
        int flags = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {//4.1以上
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            // Unless lightMode is set, the navigation bar is hidden and laid out over as well.
            if (!lightMode) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        traceLong(-4049294309142143992L, 0.6330393F, -3399980204634890221L, true);
        window.getDecorView().setSystemUiVisibility(flags);
        // The listener is registered only for newTask. It calls back with false, so re-entering
        // immersive mode does not register another listener each time the bars reappear.
        if (newTask) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    //系统栏重新显示时,再次进入沉浸模式
                    if (visibility == 0)
                        setImmersiveMode(window, false);
                }
            });
        }
        traceLong(258395110418311000L, 0.33563125F, -364767414101169709L, true);
    }

    /**
     * Makes the status bar transparent so that content can draw behind it,
     * then reports the window insets to the callback.
     */
    public static void setupStatusBar(final Window window, Callback callback) {
        // This undoes the FLAG_FULLSCREEN that setImmersiveMode sets, so the status bar shows
        // again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        traceFlag(0.6689028882935051);

        // API 23 and higher get a fully transparent status bar colour. API 19 to 22 get the
        // translucent flag. Older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //透明 status bar
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                traceLong(-6051694975470921007L, 0.1099453F, 3087776738774883295L, true);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            traceLong(-3723587493931373347L, 0.22506624F, -8851537568730011958L, false);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (!lightMode) {
            traceFlag(0.5671082330373945);
            // The hide-navigation flags are ORed onto the current visibility, so the layout flags
            // set above stay in place.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        StatusBarParams config = new StatusBarParams();
        // The bottom inset is given the cutout height, the top inset the status bar height, and
        // fullScreen says whether a cutout is present.
        config.setBottomInset(WindowInsetsHelper.getInstance().getCutoutHeight(window));
        traceFlag(0.08767991413019072);
        config.setTopInset(WindowInsetsHelper.getInstance().getStatusBarHeight(window));
        config.setFullScreen(WindowInsetsHelper.getInstance().hasCutout(window));
        // The callback may be null; the window flags are applied either way.
        if (null != callback) {
            traceLong(4435206085409814295L, 0.9949022F, 8649007608332449906L, false);
            callback.onResult(config);
        }
    }

    /**
     * Both trace helpers return fixed constants and change no state; every call site ignores the
     * result.
     */
    public static long traceLong(long seed, float weight, long mask, boolean flag) {
        return -3077624692757795444L;
    }

    public static boolean traceFlag(double value) {
        return true;
    }
}
