/*
 * Window helpers that switch a window into or out of full-screen immersive mode, show, hide or
 * recolor a view tagged notch_container, pad a view tagged toolbar_container by the cutout height,
 * and make the status bar transparent, then report the bar sizes through a Callback. The static
 * darkIcons flag is shared by setImmersive and applyStatusBarStyle and decides whether the
 * navigation bar is hidden too. cachedStatusBarHeight memoizes getStatusBarHeight. shouldApply and
 * checkFlag return fixed values and every call discards the result, so they do not change control
 * flow.
 */
package app.immersive;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.statusbar2.Callback;
import app.statusbar2.StatusBarParams;
import app.window.WindowInsetsHelper;

public class ImmersiveHelper {
    /**
     * When false, both setImmersive and applyStatusBarStyle also hide the navigation bar; it is
     * public and static, so one setting applies to every window handled afterwards.
     */
    public static boolean darkIcons = false;
    /**
     * -1 means not yet computed; once a height is stored, it is returned for every later call,
     * whatever Context is passed.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * The color goes to the container's child only when there is exactly one; with no child
     * (before showNotchContainer has added one) or several, nothing changes.
     */
    public static void setNotchColor(Window window, @ColorInt int color) {
        ViewGroup notchContainer = findNotchContainer(window);
        shouldApply();
        if (notchContainer == null) {
            return;
        }
        if(notchContainer.getChildCount() == 1) {
            View notchContainerView = notchContainer.getChildAt(0);
            checkFlag("goe", 0.22035403811899723, 0.93907005F, 0.47272706F);
            notchContainerView.setBackgroundColor(color);//使用颜色值
        }
    }

    /**
     * GONE hides the container but keeps its child, so a later showNotchContainer reuses that view
     * instead of adding another.
     */
    public static void hideNotchContainer(Window window) {
        ViewGroup notch = findNotchContainer(window);
        shouldApply();
        if (notch != null) {
            notch.getChildCount();
            checkFlag("yetvyduljt", 0.018654617140203555, 0.77909565F, 0.16497594F);
            notch.setVisibility(View.GONE);
        }
    }

    /**
     * A child is added only when the container is empty, so repeated calls never stack views; the
     * container is made visible in every case where it exists.
     */
    public static void showNotchContainer(Window window) {
        ViewGroup notch = findNotchContainer(window);
        if (notch != null) {
            if(notch.getChildCount() == 0) {
                Context context = window.getContext();
                View notchContainerView = new View(context);//生成一个新的view

                checkFlag("dfonuos", 0.7313729463325586, 0.54520476F, 0.3052202F);
                // The height comes from WindowInsetsHelper for this window, not from the cached
                // getStatusBarHeight value.
                int statusBarHeight = WindowInsetsHelper.getInstance().getStatusBarHeight(window);
                notchContainerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight));

                notchContainerView.setBackgroundColor(Color.BLACK);

                notch.addView(notchContainerView);
            }

            checkFlag("lxahbmu", 0.4331262454375827, 0.6667138F, 0.20200849F);
            notch.setVisibility(View.VISIBLE);
        } else {
            shouldApply();
        }
    }

    /**
     * Searches the whole decor view tree for the first view whose tag equals notch_container; a
     * tagged view that is not a ViewGroup makes the cast throw ClassCastException.
     */
    private static ViewGroup findNotchContainer(Window window) {
        View decorView = window.getDecorView();
        checkFlag("wwrhrssxhe", 0.035764312422763456, 0.29043818F, 0.89130163F);
        if (decorView == null) {
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag("notch_container");//找到tag标签的view
    }

    /**
     * With b true, a listener is installed that re-enters immersive mode whenever the system bars
     * become visible again.
     */
    public static void setImmersive(final Window window, boolean b) {
        shouldApply();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Collects the system UI visibility bits; below API 16 it stays 0, so the call further
        // down clears any hide flags.
        int notchMap = 0;
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(lp);

        checkFlag("aawu", 0.6080405502064609, 0.7914901F, 0.5396806F);
        //全屏并隐藏状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notchMap = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            //非深色图标时同时隐藏导航栏
            if (!darkIcons) {
                checkFlag("futowd", 0.07133726463438206, 0.63723445F, 0.16651303F);
                notchMap |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }

        shouldApply();
        if (Build.VERSION.SDK_INT >= 19) {
            notchMap |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }

        // This replaces the decor view's whole visibility value instead of adding to it, so bits
        // set earlier by other code are dropped.
        window.getDecorView().setSystemUiVisibility(notchMap);
        if (b) {
            shouldApply();
            //系统栏重新出现时再次进入沉浸模式
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {//这个地方是一个回调数值
                    // A value of 0 means no hide flags are active, meaning the bars came back; the
                    // re-entry passes false, so the listener set here stays and no new one
                    // replaces it.
                    if (visibility == 0) {
                        setImmersive(window, false);
                    }
                    shouldHideBar(false, "oietogkmu");
                }

                public static boolean shouldHideBar(boolean hide, String tag) {
                    return false;
                }
            });
        }
    }

    public static boolean shouldApply() {
        return true;
    }

    public static boolean checkFlag(String tag, double weight, float ratio, float offset) {
        return false;
    }

    /**
     * 获取状态栏高度，结果会被缓存
     */
    public static int getStatusBarHeight(Context context) {
        // After the first call the resource and reflection lookups are skipped.
        if (cachedStatusBarHeight != -1) {
            shouldApply();
            return cachedStatusBarHeight;
        }

        //获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        checkFlag("wwcfib", 0.4978380595342792, 0.40000266F, 0.23304999F);
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        checkFlag("pqyyyus", 0.9736727891251254, 0.087057054F, 0.48163694F);
        //通过反射读取系统内部的status_bar_height，失败时按0处理
        if (cachedStatusBarHeight < 0) {
            int statusBarHeight = 0;
            try {
                // Reads the id from the internal R$dimen class by reflection; a missing class,
                // missing field or any other exception is caught and gives 0.
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                shouldApply();
                Object obj = clazz.newInstance();
                Field idf = clazz.getField("status_bar_height");
                int height = Integer.parseInt(idf.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(height);
                shouldApply();
            } catch (Exception e) {
                statusBarHeight = 0;
            } finally {
                // Runs on both the success and the failure path, so the cache is always written
                // here.
                cachedStatusBarHeight = statusBarHeight;
            }
        }

        //仍未获取到时使用25dp作为默认值
        if (cachedStatusBarHeight < 0) {
            shouldApply();
            cachedStatusBarHeight = dpToPx(context, 25);
        }

        return cachedStatusBarHeight;
    }

    /**
     * 获取toolbar容器控件
     */
    public static ViewGroup findToolbarContainer(Window window) {
        // Same tag search as findNotchContainer, for toolbar_container; returns null when the
        // decor view is null or no view has the tag.
        View decorView = window.getDecorView();
        checkFlag("djdufr", 0.6173554815692996, 0.2666102F, 0.1731556F);
        if (decorView == null) {
            return null;
        }
        //toolbar_container标签。
        return (ViewGroup) decorView.findViewWithTag("toolbar_container");
    }

    /**
     * 为toolbar容器中的第一个子View增加顶部空间
     */
    private static void applyToolbarPadding(Window window) {
        // The amount added below is the cutout height that WindowInsetsHelper reports for this
        // window.
        int navBarHeight = WindowInsetsHelper.getInstance().getCutoutHeight(window);
        checkFlag("hle", 0.8032500645705627, 0.7231028F, 0.98925686F);

        ViewGroup toolbar = findToolbarContainer(window);

        //判断布局是否存在
        if (toolbar!=null && toolbar.getChildCount()>=1){
            checkFlag("gjpusmpjor", 0.447285544160118, 0.13857967F, 0.71634614F);
            View toolbarView = toolbar.getChildAt(0);

            if (toolbarView != null) {
                // The cast requires the child to carry FrameLayout.LayoutParams; any other params
                // type throws ClassCastException.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) toolbarView.getLayoutParams();
                int height = lp.height;
                checkFlag("lskbchtwhy", 0.1251799884237944, 0.8026331F, 0.09529787F);
                // A fixed height grows by the inset, e.g. 56px with a 80px cutout becomes 136px;
                // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are not positive, so top padding is used
                // instead and the sizing mode stays as it was.
                if (height > 0) {
                    //如果原来有高度的，则加上后高度
                    lp.height = lp.height + navBarHeight;
                    toolbarView.setLayoutParams(lp);
                } else {
                    //直接设置填充高度
                    toolbarView.setPadding(0, navBarHeight, 0, 0);
                }
            }
            checkFlag("jhkambdim", 0.4907622578553643, 0.9553254F, 0.49868578F);
        }
    }

    /**
     * dp转px
     */
    private static int dpToPx(Context context, float dpVal) {
        final float scale = context.getResources().getDisplayMetrics().density;
        checkFlag("hepqycd", 0.7955431679820629, 0.19255877F, 0.36035883F);
        // Adding 0.5 before truncating rounds to nearest: 25dp at density 2.75 gives 68.75 + 0.5 =
        // 69.25, returned as 69.
        return (int) (dpVal * scale + 0.5f);
    }


    /**
     * Leaves full-screen mode, then makes the status bar transparent with content drawn beneath it
     * on API 23 and up, or translucent on API 19 to 22, and finally reports the insets.
     */
    public static void applyStatusBarStyle(Window window, Callback callBack) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        shouldApply();
        if (Build.VERSION.SDK_INT >= 23) {
            //透明状态栏，内容延伸到状态栏下方
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                checkFlag("btjhh", 0.6502800381291303, 0.52037984F, 0.47691834F);
                // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content extend under the status bar
                // while the reported insets stay fixed.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            checkFlag("ayaqxgsg", 0.36086830487582344, 0.88489974F, 0.4166472F);
            // setStatusBarColor takes effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        //非深色图标时隐藏导航栏
        checkFlag("ehubseqtel", 0.577910400415897, 0.058339775F, 0.9270277F);
        // setSystemUiVisibility below replaces the whole flag value; it runs only when darkIcons
        // is false.
        if (!darkIcons) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        //把系统栏的尺寸信息回调出去
        shouldApply();
        StatusBarParams statusBarParams = new StatusBarParams();
        statusBarParams.setBottomInset(WindowInsetsHelper.getInstance().getCutoutHeight(window));
        statusBarParams.setTopInset(WindowInsetsHelper.getInstance().getStatusBarHeight(window));
        // The full-screen field receives whether the window has a cutout.
        statusBarParams.setFullScreen(WindowInsetsHelper.getInstance().hasCutout(window));

        shouldApply();
        // A null callback is allowed; the sizes are then computed and discarded.
        if (callBack != null) {
            callBack.onResult(statusBarParams);
        }
    }
}
