package app.ads;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import app.R;

/**
 * Puts a tip over the rewarded-video page. bind waits for the next activity that opens, which is
 * the ad SDK's video page; show adds the tip to it, reset takes the tip off again, unbind stops
 * waiting and release does both.
 */
public class AdOverlayInjector implements Application.ActivityLifecycleCallbacks {
    private Application application;
    private WeakReference<Activity> adActivity;
    private TextView tipView;

    public void bind(Activity activity) {
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
    }

    public void show() {
        Activity activity = adActivity == null ? null : adActivity.get();
        if (activity == null || tipView != null) {
            return;
        }
        tipView = new TextView(activity);
        tipView.setText(R.string.qfq_reward_video_tips);
        tipView.setTextColor(Color.WHITE);
        tipView.setBackgroundColor(0x99000000);
        tipView.setPadding(24, 12, 24, 12);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(tipView, params);
    }

    public void reset() {
        if (tipView != null && tipView.getParent() != null) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        tipView = null;
    }

    public void unbind() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
    }

    public void release() {
        reset();
        unbind();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        adActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
