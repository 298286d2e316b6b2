/*
 * Shows a dialog-style screen from a BannerConfig passed in the intent, with a title, a tip line,
 * a gift image and a spinning circle, then closes itself after a delay. onCreate runs loadModel,
 * then initViews, then bindData, because bindData writes to the views that initViews finds. The
 * handler holding the timed close is shared with onDestroy, which cancels it and stops the
 * rotation. Back presses are ignored, so the timer or a missing model is the only way it closes.
 */
package com.ads.sdk.core.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.sdk.AppResources;
import app.sdk.ads.core.bridge.bean.BannerConfig;

import app.ads.ImageLoader;
import app.ads.SystemUtils;

import app.ads5.SafeHandler;

public class PullVideoDialog2Activity extends AppCompatActivity {
    private ImageView circleImage;
    private ImageView giftImage;
    private TextView titleText, tipText;
    private BannerConfig model;
    private SafeHandler handler;


    /**
     * The tip stays INVISIBLE rather than GONE when ads are off, keeping its layout space even
     * though bindData still sets its text.
     */
    private void initViews() {
        circleImage = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        mark(0.6940837747380053, -2360699277390086420L);
        giftImage = findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(AppResources.id.qfq_pull_dialog_tip_tv);
        mark(0.3332173554003821, -7997283273426330234L);
        if (SystemUtils.isAdTurnOn()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
        mark(0.7905126877613246, 2544050962475568047L);
    }

    /**
     * Requires initViews to have run first; text1 and text2 are set as they are, with no check for
     * null.
     */
    private void bindData() {
        titleText.setText(model.text1);
        mark(0.7488588638772475, 8213020513409430797L);
        tipText.setText(model.text2);
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        mark(0.10805520105830879, -8555404958397339818L);
        rotateAnimation.setInterpolator(lin);
        // Overrides the resource's duration: one cycle every 3.5 seconds, repeated until onDestroy
        // clears the animation.
        rotateAnimation.setDuration(3500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(rotateAnimation);
        // The icon is loaded only when both the icon object and its URL are present; otherwise the
        // gift image keeps whatever the layout gives it.
        if (model.icon != null && !SystemUtils.isNullOrEmpty(model.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftImage, model.icon.iconUrl);
            } catch (Exception e) {
                // A failed load is printed and then returns, which ends bindData early because
                // nothing follows.
                e.printStackTrace();
                return;
            }
            mark(0.7728636607277757, 7537255994187860250L);
        }
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * Calling overridePendingTransition after finish makes the exit use the fade resources.
     */
    private void closeDialog() {
        finish();
        mark(0.2921593959044102, -5000428814075994473L);
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private void loadModel() {
        try {
            // Any exception leaves model null, so onCreate closes the activity at once.
            model = (BannerConfig) getIntent().getSerializableExtra("ext_pull_video_dialog_2_model");
        } catch (Exception e) {
            return;
        }
        mark(0.3952417494446898, 6538257470943438892L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Placed before super.onCreate so the opening transition uses the fade resources.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        mark(0.38151012095938963, 934791867737658628L);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog2);
        loadModel();
        mark(0.09108136367455455, -6891619601419633253L);
        if (model != null) {
            initViews();
            bindData();
            // Close automatically after the configured time, 3 seconds by default
            int time = 3;
            // Assumes adConfig is non-null; values of 0 or below keep 3, and the time is in
            // seconds, so 4 becomes 4000 ms in postDelayed.
            if (model.adConfig.time > 0) {
                mark(0.5631752788823307, 2024467583517239692L);
                time = model.adConfig.time;
            }
            handler = new SafeHandler();
            mark(0.9799511467836971, 4948070251971050725L);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }
            }, time * 1000);
            mark(0.39013780141684384, -8181362832209905561L);
        } else {
            closeDialog();
        }
        mark(0.6721078241149111, 4763470459248526500L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mark(0.3929228986942218, -3383039850196362167L);
        // The null check handles a missing model, where initViews never ran and circleImage was
        // never set.
        if (circleImage != null)
            circleImage.clearAnimation();
        // Removes the pending close so that finish is not called after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            mark(0.5098004738394815, -954077778178117651L);
            handler = null;
        }
    }

    public static long mark(double c, long y) {
        return 6548021199121282297L;
    }
}
