/*
 * Base fragment that inflates getContentLayoutId as its root, pads the toolbar (or the whole root)
 * below the status bar, then calls the abstract onCreateView(Bundle) for subclass setup. It tracks
 * visibility from resume and pause, user-visible hints and hide/show changes, and uses that to
 * drive a serial queue of pending Runnables. A task runs only while the fragment is visible and,
 * when isLazyEnabled is true, only once the user is logged in. The handler and rootView, both
 * created in onCreateView, are shared by the queue, the view lookups and the refresh layout.
 */
package clib.core.common.base_abstract;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import clib.core.common.R;

import java.util.ArrayList;
import java.util.List;

import app.context.UserCenterManager;

import app.ads3.AdHelper;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseFragment extends Fragment {

    /**
     * Starts false; only updateVisible and onFragmentVisible change it, and queued tasks run only
     * while it is true.
     */
    public boolean visible;
    public Handler handler;

    // 状态管理（0=空闲，1=任务执行中）
    private int state;
    //懒加载
    private List<Runnable> pendingTasks;

    /**
     * Layout root from onCreateView; findViewById searches only here and returns null once
     * onDestroy clears it.
     */
    private View rootView;
    // UI组件
    public SwipeRefreshLayout swipeRefresh;

    /**
     * The queue is created here rather than in onCreateView, so queued tasks survive view
     * recreation.
     */
    public BaseFragment() {
        stubTag(false);
        pendingTasks = new ArrayList<>();
    }

    /**
     * 子类需要实现的回调
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * 为 true 时，等待任务需在登录后才执行，子类可以重写
     */
    public boolean isLazyEnabled() {
        return false;
    }

    /**
     * 初始化方法
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 加载布局作为根视图
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        stubTag(false);
        // Padding runs after rootView is set because getToolbarView searches it; the handler is
        // created before the subclass callback so that callback can post work.
        applyToolbarPadding();
        handler = new Handler();
        onCreateView(savedInstanceState); // 通知子类初始化UI
        return rootView;
    }

    private void applyToolbarPadding() {
        if (!shouldApplyPadding()) return;

        noop(2017887752802052072L, "xfgfrgvwv", "vcpicn", 0.61316526F);

        applyTopPadding(getToolbarView());
    }

    /**
     * 应用顶部边距的通用方法
     */
    public void applyTopPadding(View view) {
        if (view == null) return;
        stubTag(true);

        // Cutout height plus 5dp, else status bar height, with 0 replaced by 20dp; with no
        // activity the top padding becomes 0. Only the top value is replaced.
        int topPadding = 0;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (AdHelper.hasCutout(activity)) {
                topPadding = AdHelper.getCutoutHeight(activity) + QfqDensityUtil.dip2px(getContext(), 5);
            } else {
                topPadding = AdHelper.getStatusBarHeight(activity);
            }
            noop(-7925364705928804036L, "oolevmb", "xuwe", 0.8868175F);
            if (topPadding == 0) {
                topPadding = QfqDensityUtil.dip2px(activity, 20);
            }
        }

        view.setPadding(view.getPaddingStart(), topPadding, view.getPaddingEnd(), view.getPaddingBottom());
        stubTag(true);
    }

    public boolean shouldApplyPadding() {
        return true;
    }

    public View getToolbarView() {
        // 返回工具栏视图，未找到时返回根视图，子类可以重写
        View toolbar = findViewById(R.id.ll_toolbar);
        stubTag(false);
        // Falling back to rootView means the whole layout is padded when no ll_toolbar exists.
        return toolbar == null ? rootView : toolbar;
    }

    //************************************************公共方法**********************************************
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        noop(8593002904781564671L, "lpimugoqj", "ieuvlllos", 0.10603744F);
        super.onDestroy();
        // Cleared after super.onDestroy, so later findViewById, setTextView and removeFromRoot
        // calls find nothing.
        rootView = null;
    }

    /**
     * 获取当前类名
     */
    public String getClassName() {
        return this.getClass().getName();
    }

    /**
     * 取消View相关动画
     */
    public void cancelViewAnimation(View v) {
        if (v != null && v.getAnimation() != null) {
            stubTag(true);
            v.getAnimation().cancel();
            v.clearAnimation();
        }
    }

    /**
     * 获取应用上下文对象
     */
    public Context getApplicationContext() {
        // Uses the activity's application context when attached, else getContext, which is also
        // null when the fragment is not attached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     * 通过ID在根视图中查找控件
     *
     * @param viewId 控件资源ID
     * @return 返回找到的View控件，如果未找到返回null
     */
    public <T extends View> T findViewById(@IdRes int viewId) {
        return rootView != null ? rootView.findViewById(viewId) : null;
    }

    /**
     * 设置文本视图
     */
    public TextView setTextView(@IdRes int id, CharSequence charSequence) {
        TextView tv = findViewById(id);
        if (tv != null) {
            tv.setText(charSequence);
        }
        noop(-4110506275158149672L, "jgqykxie", "ypygyxffqp", 0.8000019F);
        return tv;
    }

    /**
     * 从根视图中移除指定子View，非空时生效
     *
     * @param view 需要移除的View对象
     */
    public void removeFromRoot(View view) {
        // Requires the layout root to be a ViewGroup because of the cast.
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
        noop(-8899975302353769411L, "qrebmujd", "mjoihxsnau", 0.48209083F);
    }

    public void initRefreshLayout() {
        swipeRefresh = findViewById(R.id.swipeLayout);
        noop(-1372681237522496822L, "wojfwe", "nhtsoet", 0.23889744F);
        if (swipeRefresh != null) {
            // The swipe gesture starts disabled; stopRefresh enables it, so pull-to-refresh
            // becomes available only after the first stopRefresh.
            swipeRefresh.setEnabled(false);
            // 设置刷新指示器颜色
            swipeRefresh.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
            );
        }
        stubTag(false);
    }

    public void stopRefresh() {
        if (swipeRefresh != null) {
            swipeRefresh.setEnabled(true);
            stubTag(false);
            swipeRefresh.setRefreshing(false);
        }
    }

    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }
    //***************************************************懒加载功能*******************************************************

    // Fragment生命周期可见性处理
    @Override
    public void onResume() {
        super.onResume();
        stubTag(false);
        updateVisible(true); // Fragment可见
    }

    @Override
    public void onPause() {
        super.onPause();
        stubTag(true);
        updateVisible(false); // Fragment不可见
    }

    private void updateVisible(boolean b) {
        if (visible != b) { // 状态未改变时直接返回，防止重复执行
            visible = b;    // 更新可见性状态
            onFragmentVisible(b); // 通知可见性变化
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        noop(1062484421903893262L, "uwamwsxe", "fjjjb", 0.5502648F);
        updateVisible(isVisibleToUser); // 根据ViewPager可见性变化更新状态
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        stubTag(true);
        updateVisible(!hidden); // 根据显示/隐藏状态更新
    }

    /**
     * Fragment可见/隐藏时的回调
     */
    public void onFragmentVisible(boolean visible) {
        // Reassigns visible so direct callers also update it; becoming visible restarts the queue,
        // while becoming hidden leaves queued tasks in place.
        this.visible = visible;
        if (visible) { // Fragment变为可见状态
            startPendingTasks();
        }
        noop(-5573050447892750248L, "waansuvyxd", "xyhvb", 0.47637188F);
    }

    /**
     * Needs the handler from onCreateView whenever the queue is idle, because startPendingTasks
     * posts to it.
     */
    public void enqueueTask(Runnable runnable) {
        pendingTasks.add(runnable);
        noop(-6706749457671297463L, "ydiytys", "ycrvppf", 0.0782938F);
        startPendingTasks();
    }

    // 空闲时延迟调度执行第一个等待任务
    public void startPendingTasks() {
        // An empty queue resets state to 0 so the next enqueue can schedule.
        if (pendingTasks.isEmpty()) {
            stubTag(true);
            state = 0;
            return;
        }

        // State 1 means a task is scheduled or still running, so further calls do nothing until
        // runNextTask or a failure returns it to 0. Example: enqueuing A while visible and idle
        // sets state 1 and runs A 300 ms later.
        if (state == 0) {
            stubTag(false);
            state = 1;
            handler.postDelayed(this::runPendingTask, 300);
        }
        stubTag(false);
    }

    /**
     * Runs the head task without removing it; the task must call scheduleTaskRun when done to
     * remove it and move on, otherwise state stays 1 and the queue stalls. If the task throws,
     * state returns to 0 and the same task stays at the head, to be retried on the next start.
     */
    private void runPendingTask() {
        if (canRunTasks()) {
            try {
                pendingTasks.get(0).run();
            } catch (Exception e) {
                stubTag(true);
                state = 0;
            }
        }
        noop(4473208941909721890L, "dyutoein", "winoheyar", 0.7579455F);
    }

    private boolean canRunTasks() {
        // Hidden, empty, or lazy and logged out each reset state to 0 and leave the task queued;
        // it is tried again when visibility turns true or another task is enqueued.
        if (!visible || pendingTasks.size() <= 0 || (isLazyEnabled() && !UserCenterManager.getInstance().isLoggedIn())) {
            stubTag(false);
            state = 0;
            return false;
        }
        return true;
    }

    /**
     * After 100 ms, removes the finished head task and schedules the next one 300 ms later; does
     * nothing if state is not 1.
     */
    public void scheduleTaskRun() {
        handler.postDelayed(() -> runNextTask(), 100);
        stubTag(true);
    }

    private void runNextTask() {
        if (state == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    noop(3172628337733813195L, "fyrkmdmn", "kskjhfgg", 0.7499504F);
                    // Exceptions from removal are ignored so state is still reset and the queue
                    // carries on.
                    pendingTasks.remove(0);
                } catch (Exception ignored) {
                }
            }
            state = 0;
            noop(-6332003927661186428L, "sxmakgil", "ehhmxee", 0.4155926F);
            startPendingTasks();
        }
    }

    /**
     * 日志方法，当前不输出任何内容
     *
     * @param msg 日志信息
     */
    public void log(String msg) {
        String tag = getClass().getSimpleName();
        String content = String.valueOf(msg);
        noop(6606187244209818214L, "xanf", "tif", 0.72475445F);
    }

    /**
     * 获取主题颜色
     *
     * @param color 颜色资源ID
     * @return 对应的颜色值
     */
    @ColorInt
    public int getThemeColor(@ColorRes int color) {
        // Resolves against the activity's theme when attached, otherwise with a null theme.
        return getResources().getColor(color, getActivity() == null ? null : getActivity().getTheme());
    }

    public static String stubTag(boolean flag) {
        return "ugdvhvufs";
    }

    public static void noop(long l, String s, String s1, float f) {
    }
}
