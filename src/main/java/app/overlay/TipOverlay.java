/*
 * Shows a text tip over an Activity's content area through one shared instance. showTip looks up
 * the content container on the UI thread, attaches it with the text and calls show. show blocks
 * touches, re-adds rootView and schedules dismiss after 6 seconds; hideTip or that timer removes
 * the view.
 */
package app.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import client.app.core.AppResources;

/**
 * "提示信息"覆盖层；
 * 显示时拦截触摸事件，6 秒后自动隐藏。
 */
public class TipOverlay extends BaseOverlay {

    /**
     * volatile, so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile TipOverlay instance;

    private TipOverlay() {
    }

    public static TipOverlay getInstance() {
        if (null == instance) {
            synchronized (TipOverlay.class) {
                if (null == instance) {
                    instance = new TipOverlay();
                }
            }
        }
        return instance;
    }

    /**
     * 显示自定义提示
     *
     * @param activity Activity（主要用于获取 Window 对象使用）
     * @param tip      自定义展示文本
     */
    public void showTip(final Activity activity, final String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the window's content container as the parent; if it is absent nothing is
                // shown.
                ViewGroup parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (null == parent) return;

                // This is the same object as this, since the private constructor allows only the
                // one instance.
                TipOverlay tipO = TipOverlay.getInstance();
                tipO.attachWithText(parent, tip);
                tipO.show(STATE_LOADING);
            }
        });
    }

    /**
     * 隐藏提示
     *
     * @param activity 激活中的 Activity
     */
    public void hideTip(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay tipO = TipOverlay.getInstance();
                tipO.dismiss();
            }
        });
    }


    private TextView tipView;

    public void attachWithText(ViewGroup parent, String tip) {
        super.attach(parent);
        tipView = rootView.findViewById(AppResources.id.tip);
        tipView.setVisibility(View.VISIBLE);
        // Concatenating with "" means a null tip is displayed as the text "null".
        tipView.setText("" + tip);
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        tipView = rootView.findViewById(AppResources.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void show(int state) {

        // Returning true consumes every touch, so views underneath receive nothing while the tip
        // is shown.
        this.rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A view that already has a parent cannot be added again, so a tip still on
                    // screen is detached first.
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                    parentRef.get().addView(rootView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
            // Cancelling the old timer gives each new tip a full 6 seconds: a tip at 0 s and
            // another at 4 s is dismissed at 10 s.
            if (pendingTask != null) this.handler.removeCallbacks(pendingTask);
            this.handler.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 6000);
        }
    }

    @Override
    public void dismiss() {
        // Cancelling the timer makes a manual hide stop any later automatic dismiss.
        if ((pendingTask != null) && (handler != null)) {
            handler.removeCallbacks(pendingTask);
        }
        if ((parentRef != null) && (parentRef.get() != null)) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes the view from whatever parent it currently has, so it also works if
                    // the parent has changed.
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                }
            });
        }
    }

}
