/*
 * Shows one ad inside a card-sized layout for the ad code in the "codeId" intent extra, and keeps
 * the close button locked until a countdown ends. onCreate sizes the views, builds the ad params
 * and looks up the slot through AdRouter, then hands the ad container to an AdProvider. The ad's
 * show and error callbacks both start the shared 4 second timer, and its last tick or onFinish
 * enables the close button. Closing fades out, tapping the animated get image finishes one second
 * later, and the back key is ignored.
 */
package app.sdk.core.ad.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.AdRouter;
import app.ads.DisplayUtil;
import app.ads4.AdProvider;
import app.ads.mediation.NativeAdManager;

import app.sdk.core.R;
import app.sdk.core.ad.ui.base.OrientationFixActivity;
import sdk.ads.core.net.model.AdSlotInfo;
import sdk.ads.core.net.model.AdParams;

public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {
    /**
     * Built in loadAdInfo and read by createAd; adInfo stays null when the router has no slot for
     * the code, which makes createAd return null.
     */
    public AdParams adConfig;
    public AdSlotInfo adInfo;

    private Context context = this;

    private RelativeLayout redpackLayout;

    private TextView adDownText;
    private ImageView adImage;
    private FrameLayout adImageLayout;
    private TextView adContentText;
    private ImageView adGetImage;
    private ImageView adDefaultImage;

    private RelativeLayout closeBtnLayout;
    private ImageView countdownImage;
    private TextView countDownText;
    /**
     * Runs 4000 ms with a tick every 1000 ms; it is started only from the ad callbacks and
     * cancelled in onDestroy so no tick touches views after the activity is gone.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4 * 1000, 1000) {
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 2500 ms left shows "2" and any value under 1000 lands
            // in the else branch that reveals the close icon and enables closing.
            int remain_second = (int) millisUntilFinished / 1000;
            if (remain_second > 0) {
                countDownText.setText(remain_second + "");
                countdownImage.setVisibility(View.GONE);
            } else {
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeBtnLayout.setEnabled(true);//可以点击关闭按钮了
            }
        }

        // Repeats the unlock in case the last tick came while a second or more remained, so the
        // close button ends up enabled however the ticks fell.
        public void onFinish() {
            countDownText.setText("");
            countdownImage.setVisibility(View.VISIBLE);
            closeBtnLayout.setEnabled(true);
        }
    };

    private AdProvider createAd(AdParams config) {
        // Only a slot whose channel equals the "csj" literal gets a NativeAdManager; any other
        // channel, or a missing slot, yields null and showAd finishes the activity.
        if (adInfo != null && adInfo.getChannel().equals("csj")) {
            return new NativeAdManager(config, adInfo, this);
        }

        return null;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.closeBtnRl) {
            closeActivity();
        } else if (view.getId() == R.id.adGet) {
            finishAfterDelay();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the opening uses the fade animations.
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();
        // loadAdInfo must run before showAd, because createAd reads the adInfo it sets.
        String code_id = getIntent().getStringExtra("codeId");
        loadAdInfo(code_id);
        showAd(adImageLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
        return;
    }

    private void closeActivity() {
        finish();
        // Called right after finish so the exit also uses the fade animations.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private void showAd(ViewGroup containerView) {
        AdProvider ad = createAd(adConfig);
        if (ad == null) {
            finish();
            return;
        }
        // The countdown starts on either show or error, so the close button unlocks even when the
        // ad fails.
        ad.show(containerView, new AdProvider.AdEventCallback() {
            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onError(int code, String msg) {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    private void initViews() {
        redpackLayout = findViewById(R.id.redpackRl);
        adDownText = findViewById(R.id.adDownTv);
        adImage = findViewById(R.id.adIv);
        adImageLayout = findViewById(R.id.adIvLayout);
        adContentText = findViewById(R.id.adContent);
        adGetImage = findViewById(R.id.adGet);
        adDefaultImage = findViewById(R.id.adDefaultIv);

        closeBtnLayout = findViewById(R.id.closeBtnRl);
        countdownImage = findViewById(R.id.countdownIv);
        countDownText = findViewById(R.id.countDownTv);
        adGetImage.setOnClickListener(this);

        closeBtnLayout.setOnClickListener(this);
        // Stays disabled until the countdown's last tick or onFinish enables it.
        closeBtnLayout.setEnabled(false);

        ViewGroup.LayoutParams lp = redpackLayout.getLayoutParams();

        // Card width is a fixed fraction of the screen width and its height a fixed multiple of
        // that width; on a 1080 px wide screen this gives 878 x 1108.
        lp.width = (int) (0.8133333333333334 * DisplayUtil.getScreenWidth(this));
        lp.height = (int) (1.2622950819672132 * lp.width);
        redpackLayout.setLayoutParams(lp);

        ViewGroup.LayoutParams adlp = adImage.getLayoutParams();
        // The image width scales the screen width while its height scales the card width lp.width;
        // with a 1080 px screen that is 774 x 473.
        adlp.width = (int) (0.7173333333333334 * DisplayUtil.getScreenWidth(this));
        adlp.height = (int) (0.5390334572490706 * lp.width);
        adImage.setLayoutParams(adlp);

        showAdGetAnimation();
    }

    private void showAdGetAnimation() {
        // The cast needs the drawable resource to be an AnimationDrawable; start then plays its
        // frames on the get image.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetImage.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    /**
     * Every path schedules finish one second later on a Handler of the calling thread; a plain
     * Exception returns after scheduling, while any other Throwable is rethrown after scheduling.
     */
    private void finishAfterDelay() {
        try {
            int width = adImageLayout.getMeasuredWidth();
            int height = adImageLayout.getMeasuredHeight();

            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            return;
        } catch (Throwable e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            throw e;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);

    }

    private void loadAdInfo(String codeId) {
        // Ad width is the screen width less dpToPx(110), with 0 passed as the height.
        int width = DisplayUtil.getScreenWidth(context) - DisplayUtil.dpToPx(context, 110);
        adConfig = new AdParams.Builder().adCode(codeId).adViewAcceptedSize(width, 0).build();
        // A null slot finishes the activity, and createAd later also returns null for it.
        adInfo = AdRouter.getAdSlot(adConfig.getAdCode(), 0);
        if (adInfo == null) {
            finish();
            return;
        }
    }
}
