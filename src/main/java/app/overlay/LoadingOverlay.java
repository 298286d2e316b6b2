/*
 * Shows the loading layout over a parent container and, 250 ms after show, switches its progress
 * view to success or failure on the UI thread. attach must run first, because show reads the
 * progressBar and activityRef it sets. dismiss cancels the delayed status change and removes the
 * view.
 */
package app.overlay;

import android.view.ViewGroup;

import client.app.core.AppResources;
import client.app.core.ui.widget.loading.StatusLoadingView;

/**
 * "加载中"覆盖层
 */
public class LoadingOverlay extends BaseOverlay {

    private StatusLoadingView progressBar;

    /**
     * 创建 LoadingOverlay 实例
     */
    public LoadingOverlay() {
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        // Found inside the inflated rootView, which is why super.attach must run first.
        this.progressBar = rootView.findViewById(AppResources.id.progress);
    }

    @Override
    public void show(final int state) {
        // The status change is delayed and stored in pendingTask, so a dismiss within 250 ms
        // cancels it. STATE_LOADING posts nothing to the UI thread and leaves the view as
        // inflated.
        this.handler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case STATE_SUCCESS: //加载成功
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This check keeps repeated STATE_SUCCESS calls from replaying the
                                // success animation; the failure branch below does the same.
                                if (progressBar.getStatus() != StatusLoadingView.Status.LoadSuccess) {
                                    progressBar.setStatus(StatusLoadingView.Status.LoadSuccess);
                                    progressBar.showSuccess();
                                }
                            }
                        });
                        break;
                    case STATE_FAIL: //加载失败
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressBar.getStatus() != StatusLoadingView.Status.LoadFail) {
                                    progressBar.setStatus(StatusLoadingView.Status.LoadFail);
                                    progressBar.showFail();
                                }
                            }
                        });
                        break;
                    default:  // 即数据等待拉取中
                        break;
                }
            }
        }, 250L);
        // The view is added right away at child index 1 and fills the parent; only the status
        // change waits.
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    parentRef.get().addView(rootView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
        }
    }

    @Override
    public void dismiss() {
        if ((pendingTask != null) && (handler != null)) {
            // Removes the pending status change so that a dismissed overlay is not updated later.
            handler.removeCallbacks(pendingTask);
        }
        if (progressBar != null) {
            progressBar.clearAnimation();
        }
        if ((parentRef != null) && (parentRef.get() != null)) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread because views may only be changed there.
                    parentRef.get().removeView(rootView);
                }
            });
        }
    }
}
