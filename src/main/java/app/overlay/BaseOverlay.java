/*
 * Base for full-screen overlays. attach stores weak references to a parent container and its
 * Activity and inflates the shared loading layout once; subclasses then add or remove rootView
 * from the parent on the Activity's UI thread in show and dismiss, and use handler to schedule
 * delayed work kept in pendingTask.
 */
package app.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import client.app.core.AppResources;

import java.lang.ref.WeakReference;

import app.ads5.SafeHandler;

/**
 * 覆盖层的通用抽象，负责覆盖层视图的附加、显示与隐藏。
 */
public abstract class BaseOverlay {

    /**
     * "等待载入"覆盖层状态
     */
    public static final int STATE_LOADING = 1;

    /**
     * "载入成功"覆盖层状态
     */
    public static final int STATE_SUCCESS = 2;

    /**
     * "载入失败"覆盖层状态
     */
    public static final int STATE_FAIL = 3;

    /**
     * 基础视图 父容器 引用；
     * 该父容器仅会保存为弱引用。
     */
    public WeakReference<ViewGroup> parentRef;

    /**
     * 父容器所属 Activity 的弱引用
     */
    public WeakReference<Activity> activityRef;

    /**
     * 基础视图根视图
     */
    public View rootView;

    /**
     * 当前延时执行的任务，隐藏时会被移除
     */
    public Runnable pendingTask;

    /**
     * 延时任务处理器
     */
    public SafeHandler handler;

    /**
     * 构造默认实例
     */
    public BaseOverlay() {
        this.parentRef = null;
        this.activityRef = null;
        // Each overlay owns its own handler, so cancelling pendingTask affects only this overlay's
        // scheduled work.
        this.handler = new SafeHandler();
    }

    /**
     * 绑定视图到基础父容器对象，应在 show/dismiss 方法前执行，
     * 同时对父容器引用弱化处理。
     *
     * @param parent 父容器
     */
    public void attach(ViewGroup parent) {
        this.parentRef = new WeakReference<>(parent);
        // The parent's context must be an Activity, since it is cast directly. attach must run
        // before show or dismiss, which read activityRef.
        this.activityRef = new WeakReference<>((Activity) this.parentRef.get().getContext());
        if (this.rootView == null) {
            // Inflated only on the first attach and without a parent, so later attach calls reuse
            // the same view.
            this.rootView = LayoutInflater.from(this.parentRef.get().getContext().getApplicationContext())
                    .inflate(AppResources.layout.qfq_view_loading, null);
        }
    }

    /**
     * 执行遮罩显示操作
     *
     * @param state 显示的覆盖状态
     */
    public abstract void show(int state);

    /**
     * 隐藏遮罩，执行隐藏任务
     */
    public abstract void dismiss();

}
